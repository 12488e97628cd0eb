/*
 * Holds an item name and a date string as Gson-exposed fields, and the object can travel through
 * an Android Parcel via CREATOR. Fields are written date first, then name, and the Parcel
 * constructor reads them in that same order; swapping either side would load the name into
 * latestActiveDate and the date into itemName.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SLI_Item_Name implements Parcelable {
    @Expose
    public String latestActiveDate = "";

    @Expose
    public String itemName = "";

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.latestActiveDate);
        dest.writeString(this.itemName);
    }

    public SLI_Item_Name() {}

    public SLI_Item_Name (Parcel in) {
        this.latestActiveDate = in.readString();
        this.itemName = in.readString();
    }

    public static final Creator<SLI_Item_Name> CREATOR = new Creator<SLI_Item_Name>() {
        @Override
        public SLI_Item_Name createFromParcel (Parcel source) {
            return new SLI_Item_Name(source);
        }

        @Override
        public SLI_Item_Name[] newArray (int size) {
            return new SLI_Item_Name[size];
        }
    };
}
