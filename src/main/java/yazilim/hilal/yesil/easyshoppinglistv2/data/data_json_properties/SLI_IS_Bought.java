/*
 * Holds an item's bought flag and a date string as Gson-exposed fields, and lets the object travel
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: the flag byte first, then the date string.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SLI_IS_Bought implements Parcelable {
    @Expose
    public boolean isBought = false;

    @Expose
    public String latestActiveDate = "";

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false; the Parcel constructor reads
        // any nonzero byte back as true.
        byte isBoughtByte = (byte) (this.isBought ? 1 : 0);
        dest.writeByte(isBoughtByte);

        dest.writeString(this.latestActiveDate);
    }

    public SLI_IS_Bought() {}

    public SLI_IS_Bought (Parcel in) {
        this.isBought = in.readByte() != 0;
        this.latestActiveDate = in.readString();
    }

    public static final Creator<SLI_IS_Bought> CREATOR = new
            Creator<SLI_IS_Bought>() {
                @Override
                public SLI_IS_Bought createFromParcel (Parcel source) {
                    return new SLI_IS_Bought(source);
                }

                @Override
                public SLI_IS_Bought[] newArray (int size) {
                    return new SLI_IS_Bought[size];
                }
            };
}
