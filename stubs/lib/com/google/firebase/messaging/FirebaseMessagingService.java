// Stand-in for Firebase's FirebaseMessagingService. Not the library: a plain Service; nothing
// delivers messages on its own: a try or test calls onMessageReceived (or onNewToken) as Firebase
// would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
