/*
 * Holds the check-list screen's views, so adapters and the fragment reach them by field. A
 * subclass passes the views in layout id order, and the constructor stores them under the names
 * used elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * The check-list screen: rvItems lists the items (with check boxes or prices), rvPrices the
 * price rows, chkShowPrices switches between them and txtTotal shows the total. The toolbar is
 * passed in but not kept.
 */
public abstract class AbstractPriceListBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView btnBarcode;
    public final ImageView btnBack;
    public final ImageView btnOptions;
    public final RecyclerView rvItems;
    public final RecyclerView rvPrices;
    public final SwitchCompat chkShowPrices;
    public final AppCompatTextView txtTotal;

    /**
     * Parameters arrive in id order and are renamed on storing: barcode to btnBarcode, options to
     * btnOptions, rvCheckList to rvItems, rvPriceList to rvPrices, switchPrice to chkShowPrices
     * and txtTotalPrice to txtTotal. The two RecyclerViews share a type, so swapping their
     * arguments still compiles.
     */
    public AbstractPriceListBinding(Object bindingComponent, View root, int localFieldCount,
            AdView adView, ImageView barcode, ImageView btnBack, ImageView options,
            RecyclerView rvCheckList, RecyclerView rvPriceList, SwitchCompat switchPrice,
            Toolbar toolbar, AppCompatTextView txtTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.btnBarcode = barcode;
        this.btnBack = btnBack;
        this.btnOptions = options;
        this.rvItems = rvCheckList;
        this.rvPrices = rvPriceList;
        this.chkShowPrices = switchPrice;
        this.txtTotal = txtTotalPrice;
    }
}
