package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

public class EntityPRO {

    //table name
    public static final String TABLE_ENTITY_PRO = "entity_pro";

    //table column name
    public static final String COLUMN_ID = "";
    public static final String COLUMN_IS_BOUGHT = "is_bought";

    //the obj of entity
    public transient int id;

    public boolean isBought = false;
}
