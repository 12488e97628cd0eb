/*
 * Static accessors that read the newest account row from the Room database. Both methods return
 * the same query's result, so they are interchangeable.
 */
package app.util;

import android.content.Context;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

/**
 * The user's account: the latest user_account row, or null before anyone has signed in.
 */
public class AccountHelper {

    public static EntityUserAccount getUserAccount(Context context) {
        return RoomDB.getDatabase(context).uaDAO().selectLatestData();
    }

    public static EntityUserAccount getAccount(Context context) {
        return getUserAccount(context);
    }
}
