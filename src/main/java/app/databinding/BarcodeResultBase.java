/*
 * Gives the barcode result row's views stable field names for the adapter, while the constructor
 * keeps the layout's id order, so the renaming happens in this one place.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of one barcode result row. The parameters come in id order (adress, email, format,
 * ...); the fields carry the names the adapter reads: adress is addresses, email emails, imgBarcode
 * image, urls url, searchOnGoogle searchButton (web search) and searchOnDatabse inDevelopmentButton.
 */
public abstract class BarcodeResultBase extends ViewDataBinding {

    /**
     * Fields are declared in the same order as the parameters that fill them, which keeps the
     * one-to-one mapping checkable line by line.
     */
    public final AppCompatTextView addresses;
    public final AppCompatTextView emails;
    public final AppCompatTextView format;
    public final AppCompatTextView formattedName;
    public final ImageView image;
    public final AppCompatTextView organization;
    public final AppCompatTextView password;
    public final AppCompatTextView phones;
    public final AppCompatTextView rawValue;
    public final AppCompatTextView inDevelopmentButton;
    public final AppCompatTextView searchButton;
    public final AppCompatTextView ssid;
    public final AppCompatTextView title;
    public final AppCompatTextView type;
    public final AppCompatTextView url;
    public final AppCompatTextView valueType;

    /**
     * Fifteen of the sixteen views share the type AppCompatTextView, so only position keeps them
     * apart. An argument out of order still compiles but shows its text in another view.
     */
    public BarcodeResultBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView adress, AppCompatTextView email, AppCompatTextView format,
            AppCompatTextView formattedName, ImageView imgBarcode, AppCompatTextView organization,
            AppCompatTextView password, AppCompatTextView phones, AppCompatTextView rawValue,
            AppCompatTextView searchOnDatabse, AppCompatTextView searchOnGoogle, AppCompatTextView ssid,
            AppCompatTextView title, AppCompatTextView type, AppCompatTextView urls,
            AppCompatTextView valueType) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding unchanged; the other
        // arguments are only stored.
        super(bindingComponent, root, localFieldCount);
        this.addresses = adress;
        this.emails = email;
        this.format = format;
        this.formattedName = formattedName;
        // The only ImageView, so this is the one argument whose position the compiler checks.
        this.image = imgBarcode;
        this.organization = organization;
        this.password = password;
        this.phones = phones;
        this.rawValue = rawValue;
        this.inDevelopmentButton = searchOnDatabse;
        this.searchButton = searchOnGoogle;
        this.ssid = ssid;
        this.title = title;
        this.type = type;
        this.url = urls;
        this.valueType = valueType;
    }
}
