/*
 * Holds an item price as text, defaulting to "0", along with a date string; Gson serializes both
 * fields and the object can be carried in an Android Parcel. The price is written before the date,
 * and the Parcel constructor reads them back in that same order.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SLI_Price implements Parcelable {
    /**
     * Kept as a String rather than a number, so callers do any parsing.
     */
    @Expose
    public String price = "0";

    @Expose
    public String latestActiveDate = "";

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.latestActiveDate);
    }

    public SLI_Price() {}

    public SLI_Price (Parcel in) {
        this.price = in.readString();
        this.latestActiveDate = in.readString();
    }

    public static final Creator<SLI_Price> CREATOR = new Creator<SLI_Price>() {
        @Override
        public SLI_Price createFromParcel (Parcel source) {
            return new SLI_Price(source);
        }

        @Override
        public SLI_Price[] newArray (int size) {
            return new SLI_Price[size];
        }
    };
}
