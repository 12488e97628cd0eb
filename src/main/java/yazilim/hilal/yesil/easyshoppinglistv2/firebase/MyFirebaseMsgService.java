/*
 * Handles incoming Firebase Cloud Messaging data messages and token refreshes. onMessageReceived
 * parses the integer "type" data key and, for types 1 to 6, sets the shared notificationType
 * field. It then posts a notification through showNotification, enqueues a one-time ESLWorker
 * request carrying the message payload, or does both. Types 3 to 6 act only when the latest stored
 * account is logged in and its activeEmail equals the message's recipient. showNotification reads
 * notificationType to pick the tap target, so the field must be set before each call. onNewToken
 * forwards a refreshed token through ServisImp for a logged-in account.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.ActivityNotificationMsg;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;
import yazilim.hilal.yesil.easyshoppinglistv2.thread.ESLWorker;

public class MyFirebaseMsgService extends FirebaseMessagingService
{
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Shared between onMessageReceived and showNotification; it keeps whatever the last handled
     * message set, and the default applies only until a message of a known type arrives.
     */
    public NotificationType notificationType = NotificationType.FriendshipIsAccepted;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d(TAG, "From: " + remoteMessage.getFrom());


        // A missing or non-numeric "type" makes parseInt throw NumberFormatException; a number
        // outside 1 to 6 matches no case, so the message is ignored.
        switch (Integer.parseInt(remoteMessage.getData().get("type")))
        {
            //SEND : type , isAccepted , userRequested
            case 1:
                notificationType = NotificationType.FriendshipIsAccepted;

                // Only the value 1 counts as accepted; for example "0" and "2" both produce the
                // refused notification, and a missing value throws NumberFormatException.
                int isAccepted = Integer.parseInt(
                        remoteMessage.getData().get("isAccepted"));

                String userRequested = remoteMessage.getData().get("userRequested");
                String userEmail = remoteMessage.getData().get("userEmail");
                if (isAccepted == 1)
                {
                    // userEmail goes in as oppositeName and userRequested as oppositeEmail, so the
                    // opened screen receives them as the "userName" and "oppositeEmail" extras
                    // respectively.
                    showNotification(getBaseContext().getString(R.string.friendship_title),
                            getBaseContext().getString(R.string.friendship_accepted),
                            userEmail, userRequested, true);
                }
                else
                {
                    showNotification(getBaseContext().getString(R.string.friendship_title),
                            getBaseContext().getString(R.string.friendship_refused),
                            userEmail, userRequested, false);
                }
                break;


            case 2:
                notificationType = NotificationType.RequestFriendship;

                // Empty strings fill the name and email parameters; showNotification puts extras
                // only for FriendshipIsAccepted, so they are not read for this type.
                showNotification(getBaseContext()
                        .getString(R.string.friendship_request_title),
                        getBaseContext().getString(R.string.friendship_request_msg),
                        "", "",false);
                break;

            //SEND : type , jsonData , ownerMail , receiverMail
            case 3:
                notificationType = NotificationType.Shared_List;

                String jsonData = remoteMessage.getData().get("jsonData");
                String ownerMail = remoteMessage.getData().get("ownerMail");
                String receiverMail = remoteMessage.getData().get("receiverMail");
                // FCM calls onMessageReceived off the main thread, which lets this Room query run
                // synchronously here.
                EntityUserAccount entityUserAccount =
                        RoomDB.getDatabase(MyFirebaseMsgService.this)
                                .uaDAO().selectLatestData();
                if (entityUserAccount != null)
                {
                    // activeEmail must be non-null or equals throws; a null receiverMail simply
                    // fails the match, so nothing is shown or enqueued.
                    if (!entityUserAccount.isLogout && entityUserAccount.activeEmail.equals(receiverMail))
                    {
                        // ownerMail fills the format argument of shared_list_msg and is also
                        // passed as oppositeEmail, which the Shared_List intent does not read.
                        showNotification(getBaseContext().getString(R.string.shared_list_title),
                                getBaseContext().getString(R.string.shared_list_msg, ownerMail),
                                "", ownerMail,false);
                        //WORKER ENQUEUE EKLEDİK
                        Map<String, Object> workerStart = new HashMap<>();
                        // These keys and the ESL_WORKER_TYPE value 3 form the worker's whole
                        // input, so renaming a key here changes what ESLWorker receives.
                        workerStart.put("CASE3DATA", jsonData);
                        workerStart.put("OwnerMail", ownerMail);
                        workerStart.put("ESL_WORKER_TYPE", 3);

                        Data inputData = new Data(workerStart);
                        // The returned bytes are discarded. The call serializes the data and
                        // throws IllegalStateException when it exceeds WorkManager's Data size
                        // limit, so an oversized jsonData fails here, before anything is enqueued.
                        Data.toByteArrayInternal(inputData);
                        OneTimeWorkRequest oreq = new OneTimeWorkRequest.Builder(
                                ESLWorker.class)
                                .setInputData(inputData).build();
                        // WorkManager persists the request and runs it later, independent of this
                        // service's lifetime.
                        WorkManager.getInstance(getBaseContext()).enqueue(oreq);
                    }
                }
                break;

            case 4:
                notificationType = NotificationType.Is_Bought;

                String list = remoteMessage.getData().get("list");
                String newPlace = remoteMessage.getData().get("newPlace");
                String oldPosition = remoteMessage.getData().get("oldPosition");
                // parseBoolean gives false for a missing value or anything other than a
                // case-insensitive "true".
                Boolean isBought = Boolean.parseBoolean(remoteMessage.getData().get("isBought"));
                String dbSLId = remoteMessage.getData().get("dbSLId");
                String toWho = remoteMessage.getData().get("toWho");
                EntityUserAccount entityUserAccount2 =
                        RoomDB.getDatabase(MyFirebaseMsgService.this)
                                .uaDAO().selectLatestData();
                if (entityUserAccount2 != null)
                {
                    if (!entityUserAccount2.isLogout && entityUserAccount2.activeEmail.equals(toWho))
                    {
                        //WORKER ENQUEUE EKLEDİK
                        Map<String, Object> workerStart = new HashMap<>();
                        workerStart.put("KEY_LIST", list);
                        // newPlace and oldPosition are parsed only after the recipient check
                        // passes. A missing or non-numeric value then throws
                        // NumberFormatException, and the request is not enqueued.
                        workerStart.put("KEY_NEW_PLACE", Integer.parseInt(newPlace));
                        workerStart.put("KEY_OLD_POSITION", Integer.parseInt(oldPosition));
                        workerStart.put("ESL_WORKER_TYPE", 4);
                        workerStart.put("KEY_IS_BOUGHT", isBought);
                        workerStart.put("KEY_REF_ID", dbSLId);
                        Data inputData = new Data(workerStart);
                        Data.toByteArrayInternal(inputData);
                        OneTimeWorkRequest oreq = new OneTimeWorkRequest.Builder(
                                ESLWorker.class)
                                .setInputData(inputData
                                )
                                .build();
                        WorkManager.getInstance(getBaseContext()).enqueue(oreq);
                    }
                }
                break;
            case 5:
                // Price update: the ids and newPrice pass to the worker unparsed as strings,
                // together with the recipient's email.
                notificationType = NotificationType.UpdatePrice;

                String dbSlId = remoteMessage.getData().get("dbSLId");
                String dbSliIdItem = remoteMessage.getData().get("dbSLIIdItem");
                String newPrice = remoteMessage.getData().get("newPrice");
                String toWhoUP = remoteMessage.getData().get("toWho");
                EntityUserAccount entityUserAccountUP =
                        RoomDB.getDatabase(MyFirebaseMsgService.this)
                                .uaDAO().selectLatestData();

                if (entityUserAccountUP != null)
                {
                    if (!entityUserAccountUP.isLogout && entityUserAccountUP.activeEmail.equals(toWhoUP))
                    {
                        Map<String, Object> workerStart = new HashMap<>();
                        workerStart.put("KEY_DB_SL_ID", dbSlId);
                        workerStart.put("ESL_WORKER_TYPE", 5);
                        workerStart.put("KEY_DB_SLI_ID", dbSliIdItem);
                        workerStart.put("KEY_NEW_PRICE", newPrice);
                        workerStart.put("KEY_TO_WHO", toWhoUP);

                        Data inputData = new Data(workerStart);
                        Data.toByteArrayInternal(inputData);
                        OneTimeWorkRequest oreq = new OneTimeWorkRequest.Builder(
                                ESLWorker.class)
                                .setInputData(inputData)
                                .build();
                        WorkManager.getInstance(getBaseContext()).enqueue(oreq);
                    }
                }
                break;
            case 6:
                notificationType = NotificationType.UpdateQuantity;

                // Same worker keys as type 5 except the value key; ESL_WORKER_TYPE 6 is what tells
                // the two payloads apart.
                String dbSLId_ = remoteMessage.getData().get("dbSLId");
                String dbSLIIdItem_ = remoteMessage.getData().get("dbSLIIdItem");
                // The message's "quantity" key becomes KEY_NEW_QUANTITY in the worker input.
                String newQuantity = remoteMessage.getData().get("quantity");
                String toWhoUQ = remoteMessage.getData().get("toWho");
                EntityUserAccount entityUserAccountQP =
                        RoomDB.getDatabase(MyFirebaseMsgService.this)
                                .uaDAO().selectLatestData();
                if (entityUserAccountQP != null)
                {
                    if (!entityUserAccountQP.isLogout && entityUserAccountQP.activeEmail.equals(toWhoUQ))
                    {

                        Map<String, Object> workerStart = new HashMap<>();
                        workerStart.put("KEY_DB_SL_ID", dbSLId_);
                        workerStart.put("ESL_WORKER_TYPE", 6);
                        workerStart.put("KEY_DB_SLI_ID", dbSLIIdItem_);
                        workerStart.put("KEY_NEW_QUANTITY", newQuantity);
                        workerStart.put("KEY_TO_WHO", toWhoUQ);

                        Data inputData = new Data(workerStart);
                        Data.toByteArrayInternal(inputData);
                        OneTimeWorkRequest oreq = new OneTimeWorkRequest.Builder(
                                ESLWorker.class)
                                .setInputData(inputData)
                                .build();
                        WorkManager.getInstance(getBaseContext()).enqueue(oreq);
                    }
                }
                break;
        }
    }

    @Override
    public void onNewToken(String token)
    {
        Log.d(TAG, "Refreshed token received");

        // The token is forwarded only when a stored account exists and is logged in; otherwise
        // this callback only logs.
        EntityUserAccount entityUserAccount =
                RoomDB.getDatabase(MyFirebaseMsgService.this)
                        .uaDAO().selectLatestData();
        if (entityUserAccount != null)
        {
            if (!entityUserAccount.isLogout)
            {
                ServisImp.getInstance(getApplicationContext())
                        .servisUpdateTokenGetFBId(entityUserAccount.activeEmail, token);
            }
        }

    }

    /**
     * Posts a notification whose tap target depends on notificationType. The flag accepted travels
     * as the "type" extra.
     */
    public final void showNotification(String title, String body, String
            oppositeName, String oppositeEmail, boolean accepted)
    {
        // The same id names the builder's channel and the channel created below, so both must stay
        // equal for the notification to land on that channel.
        String channelId = "Easy Shopping List Channel";
        Intent intent = null;

        // Only FriendshipIsAccepted, RequestFriendship and Shared_List assign an intent. In this
        // class, showNotification is called only for message types 1 to 3, which set those values.
        switch (notificationType)
        {
            case FriendshipIsAccepted:
                intent = new Intent(this, ActivityNotificationMsg.class);
                Bundle extras = new Bundle();
                extras.putString("userName", oppositeName);
                extras.putString("oppositeEmail", oppositeEmail);
                // The accepted flag travels under the "type" key, so the target screen reads it
                // with getBoolean("type").
                extras.putBoolean("type", accepted);
                intent.putExtras(extras);
                break;
            case Is_Bought:
                break;
            case RequestFriendship:
                intent = new Intent(this, MainActivity.class);
                break;
            case Shared_List:
                intent = new Intent(this, MainActivity.class);
                break;
            case UpdatePrice:
                break;
            case UpdateQuantity:
                break;
        }

        // CLEAR_TOP finishes any activities above the target if it is already in the task.
        // FLAG_IMMUTABLE below supplies the explicit mutability flag that Android 12 and later
        // require.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent fire only once; FLAG_UPDATE_CURRENT gives an
        // unsent one of the same screen this notice's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // On Android O and later the channel's sound setting governs, and setSound applies only on
        // earlier versions.
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Creating the channel on every notification does not duplicate it. An existing
            // channel with this id keeps its importance, and only its name may change.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Easy Shopping List",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed id of 0 means each new notification replaces the previous one if it is still
        // shown.
        int notificationId = 0;
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * The constants follow the order of message types 1 to 6, but the switch in onMessageReceived
     * maps types by literal number, not by ordinal.
     */
    public enum NotificationType
    {
        FriendshipIsAccepted, RequestFriendship, Shared_List, Is_Bought, UpdatePrice, UpdateQuantity
    }
}
