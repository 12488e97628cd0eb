/*
 * Holds a name string and a date string as Gson-exposed fields, with no Parcel support.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import com.google.gson.annotations.Expose;

public class SL_SLName {
    @Expose
    public String slName = "";

    @Expose
    public String latestActiveDate = "";
}
