/*
 * Builds one SyncAdapter for the whole process, kept in a static field, and gives its binder to
 * whatever binds to this service.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.sync.SyncAdapter;

/**
 * Hands Android's sync manager the binder of the app's one SyncAdapter.
 */
public class SyncService extends Service {

    private static final Object lock = new Object();
    public static SyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        // The lock plus the null check mean only the first onCreate builds the adapter and later
        // ones reuse it; the application context keeps it from holding a single service.
        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onBind runs after onCreate in the service lifecycle, so the field is set by the time it
        // is read here.
        return syncAdapter.getSyncAdapterBinder();
    }
}
