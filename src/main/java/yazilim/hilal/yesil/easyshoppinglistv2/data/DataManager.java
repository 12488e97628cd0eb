package yazilim.hilal.yesil.easyshoppinglistv2.data;

import android.content.Context;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;

/** App-wide helpers. */
public class DataManager {

    /** The authority the sync adapter and the content URIs of the tables share. */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://yazilim.ornek.gelistirici.easyshoppinglistv2");

    private static long lastKeyTime;

    /**
     * The current time as " dd.MM.yyyy  HH-mm-ss-SSSS", the form the sync parses to compare dates.
     * It also serves as a list's or item's id, so each call gives a later time than the last.
     */
    public static synchronized String dateAsPrimaryKey() {
        lastKeyTime = Math.max(System.currentTimeMillis(), lastKeyTime + 1);
        return new SimpleDateFormat(" dd.MM.yyyy  HH-mm-ss-SSSS", Locale.US).format(new Date(lastKeyTime));
    }

    /** Queues a change of a list for the server; the sync sends the queue in order. */
    public static void insertServicePass(Context context, EntityServerPass.ServisFunctionPass type, String dbSLId) {
        EntityServerPass entityServerPass = new EntityServerPass();
        entityServerPass.type = type.name();
        entityServerPass.dbFSLId = dbSLId;
        RoomDB.getDatabase(context).serverPassDAO().insert(entityServerPass);
    }

    /** Drops a queued change once the server has it. */
    public static void deleteServicePass(Context context, EntityServerPass.ServisFunctionPass type, String dbSLId) {
        RoomDB.getDatabase(context).serverPassDAO().deleteServicePass(dbSLId, type.name());
    }
}
