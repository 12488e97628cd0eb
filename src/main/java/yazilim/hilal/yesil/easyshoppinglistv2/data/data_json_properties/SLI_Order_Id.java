/*
 * Holds an integer order id and a date string, both exposed to Gson, and the object can be passed
 * in an Android Parcel. writeToParcel writes the int and then the string, and CREATOR rebuilds the
 * object through the Parcel constructor.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SLI_Order_Id implements Parcelable {
    @Expose
    public int orderId = 0;

    @Expose
    public String latestActiveDate = "";

    @Override
    public int describeContents () {
        return 0;
    }

    public SLI_Order_Id() {}

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.latestActiveDate);
    }

    /**
     * The reading order mirrors writeToParcel, readInt before readString, or every later value in
     * the parcel is misread.
     */
    public SLI_Order_Id (Parcel in) {
        this.orderId = in.readInt();
        this.latestActiveDate = in.readString();
    }

    public static final Creator<SLI_Order_Id> CREATOR = new Creator<SLI_Order_Id>() {
        @Override
        public SLI_Order_Id createFromParcel (Parcel source) {
            return new SLI_Order_Id(source);
        }

        @Override
        public SLI_Order_Id[] newArray (int size) {
            return new SLI_Order_Id[size];
        }
    };
}
