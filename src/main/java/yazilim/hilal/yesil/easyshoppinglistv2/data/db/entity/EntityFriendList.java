/*
 * Holds one friend_list row, with column-name constants beside its fields; isAccepted is a Boolean
 * wrapper, so it can be null as well as true or false.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

public class EntityFriendList {

    //table details
    public static final String TABLE_FRIEND_LIST = "friend_list";


    //table column names
    public static final String COLUMN_ID = "";
    public static final String COLUMN_FRIEND_NAME = "friendName";
    public static final String COLUMN_FRIEND_EMAIL = "friendEmail";
    public static final String COLUMN_IS_ACCEPTED = "isAccepted";


    /**
     * transient, so Gson leaves this local row id out when it writes or reads JSON.
     */
    public transient int flId;

    public String friendName;

    public String friendEmail;

    public Boolean isAccepted;

}
