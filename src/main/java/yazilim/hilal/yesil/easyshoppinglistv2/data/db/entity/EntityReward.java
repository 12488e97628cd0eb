package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

public class EntityReward {

    //table name
    public static final String TABLE_ENTITY_REWARD = "entity_reward";

    //table column name
    public static final String COLUMN_ID = "";
    public static final String COLUMN_REWARD_POINT = "reward_point";

    //the obj of entity
    public transient int id;

    public int rewardPoint = 0;

}
