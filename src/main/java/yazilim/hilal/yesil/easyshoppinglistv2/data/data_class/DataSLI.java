/*
 * Holds one list item as separately dated property objects and moves it between the app's forms.
 * To cross Android process or component boundaries it writes itself to a Parcel, each property
 * writing its own fields. It converts to EntitySLI for the database, storing each property as Gson
 * JSON text. It also serves as a Comparator on the order id.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.Comparator;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_IS_Bought;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Item_Name;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Order_Id;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Price;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Quantity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;

/**
 * An item of a list, each property with its own date. A new item has all its properties. As a
 * Comparator it orders items by order id. The local id is transient, as in EntitySLI.
 */
public class DataSLI implements Parcelable, Comparator<DataSLI> {
    /**
     * Transient only affects Gson: writeToParcel still carries sliId, so a parcelled copy keeps
     * its row id.
     */
    public transient int sliId;

    public String dbSLItemId;

    public String dbSLFId;

    public SLI_Item_Name dataItemName = new SLI_Item_Name();

    public SLI_IS_Bought dataIsBought = new SLI_IS_Bought();

    public SLI_Order_Id dataOrderId = new SLI_Order_Id();

    public SLI_Quantity dataQuantity = new SLI_Quantity();

    public SLI_Price dataPrice = new SLI_Price();

    /**
     * Every property field starts as a fresh object, so a new item has no null properties.
     */
    public DataSLI() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each property constructor
     * consumes only its own values. A field added to one method must be added at the same position
     * in the other, or every later value is misread.
     */
    public DataSLI(Parcel in) {
        sliId = in.readInt();
        dbSLItemId = in.readString();
        dbSLFId = in.readString();
        dataItemName = new SLI_Item_Name(in);
        dataIsBought = new SLI_IS_Bought(in);
        dataOrderId = new SLI_Order_Id(in);
        dataQuantity = new SLI_Quantity(in);
        dataPrice = new SLI_Price(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeInt(sliId);
        dest.writeString(dbSLItemId);
        dest.writeString(dbSLFId);
        dataItemName.writeToParcel(dest, flags);
        dataIsBought.writeToParcel(dest, flags);
        dataOrderId.writeToParcel(dest, flags);
        dataQuantity.writeToParcel(dest, flags);
        dataPrice.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild items from a parcel; it delegates to the Parcel constructor.
     */
    public static final Creator<DataSLI> CREATOR = new Creator<DataSLI>() {
        @Override
        public DataSLI createFromParcel(Parcel source) {
            return new DataSLI(source);
        }

        @Override
        public DataSLI[] newArray(int size) {
            return new DataSLI[size];
        }
    };

    @Override
    public int compare(DataSLI first, DataSLI second) {
        // Orders ascending by orderId, e.g. 3 before 7. Integer.compare avoids the overflow that
        // subtraction would have at extreme values. The method ignores this, so any instance, such
        // as new DataSLI(), can serve as the comparator.
        return Integer.compare(first.dataOrderId.orderId, second.dataOrderId.orderId);
    }

    public EntitySLI convertDataSLIToEntitySLI() {
        // A new Gson per call; each property becomes its own JSON column value.
        Gson gson = new Gson();
        EntitySLI entitySLI = new EntitySLI();
        entitySLI.sliId = sliId;
        entitySLI.dbSLItemId = dbSLItemId;
        entitySLI.dbSLFId = dbSLFId;
        entitySLI.itemName = gson.toJson(dataItemName);
        entitySLI.isBought = gson.toJson(dataIsBought);
        entitySLI.orderId = gson.toJson(dataOrderId);
        entitySLI.quantity = gson.toJson(dataQuantity);
        entitySLI.price = gson.toJson(dataPrice);
        return entitySLI;
    }
}
