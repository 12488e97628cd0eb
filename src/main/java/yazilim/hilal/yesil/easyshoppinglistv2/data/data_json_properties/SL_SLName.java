package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import c.e.e.a0.a_2;

/**
 * Holds a list name and its date. Unlike the item fields, it is not Parcelable.
 */
public class SL_SLName {
    @a_2
    public String slName = "";

    @a_2
    public String latestActiveDate = "";
}
