/*
 * Holds an item quantity as text, defaulting to "1", along with a date string; both fields are
 * Gson-exposed and the object round-trips through an Android Parcel via CREATOR.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SLI_Quantity implements Parcelable {
    @Expose
    public String quantity = "1";

    @Expose
    public String latestActiveDate = "";

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.quantity);
        dest.writeString(this.latestActiveDate);
    }

    public SLI_Quantity() {}

    /**
     * Reads the quantity and then the date, matching writeToParcel; both methods must change
     * together if a field is added, or values shift into the wrong fields.
     */
    public SLI_Quantity (Parcel in) {
        this.quantity = in.readString();
        this.latestActiveDate = in.readString();
    }

    public static final Creator<SLI_Quantity> CREATOR = new Creator<SLI_Quantity>() {
        @Override
        public SLI_Quantity createFromParcel (Parcel source) {
            return new SLI_Quantity(source);
        }

        @Override
        public SLI_Quantity[] newArray (int size) {
            return new SLI_Quantity[size];
        }
    };
}
