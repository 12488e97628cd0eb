/*
 * Shows the pro-upgrade screen and its price. On each onResume, the shared BillingManager is
 * pointed at the host activity, a progress dialog opens, a product-details listener is installed,
 * and prices are requested. The listener keys the returned items by SKU, builds the button label
 * from the item matching DataManager.sku, and closes the dialog. The buy button starts the
 * purchase flow only once that item is in the map. onCreateView sets the button from priceText, so
 * a label built earlier survives view recreation.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import c.a.a.a.w;

import com.crashlytics.android.Crashlytics;

import java.util.HashMap;
import java.util.List;

import app.databinding.ProPriceBindingBase;
import app.billing.listener.BillingResultListener;
import app.billing2.BillingManager;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class ProFragment extends RevealFragment {

    public ProPriceBindingBase binding;
    public Context context;
    /**
     * Empty until a price arrives, so the button starts with no label.
     */
    public String priceText = "";
    /**
     * Stays null until a non-empty result arrives; the buy button checks for that before use.
     */
    public HashMap<String, w> skuDetailsMap;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        // lifecycle flag normally set by the base implementation
        super.onResume();
        BillingManager.getInstance().activity = (MainActivity) context;
        BillingManager.getInstance().startProgressDialog("");
        // A new listener is installed on every resume, replacing the previous one in the shared
        // manager.
        BillingManager.getInstance().skuListener = new BillingResultListener() {
            @Override
            public void onBillingResult(List<w> skuDetailsList) {
                // An empty result goes to the else branch, which closes the dialog and shows the
                // billing-failure snackbar.
                if (context != null && skuDetailsList.size() > 0) {
                    skuDetailsMap = new HashMap<>();

                    for (w sku : skuDetailsList) {
                        skuDetailsMap.put(sku.getSku(), sku);
                        priceText = "";
                        if (sku.getSku().equals(DataManager.sku)) {
                            // Converts micro-units to currency: a price_amount_micros of 12990000
                            // divided by 1000000 gives 12.99. That value is formatted with "%.2f"
                            // and placed with the currency symbol string into the note text.
                            priceText = String.format(context.getString(R.string.ProFeatures_note), context.getString(R.string.try_symbol), String.format("%.2f", (float) sku.b.optLong("price_amount_micros") / 1000000f));
                        }

                    }

                    binding.btnPro.setText(priceText);

                    BillingManager.getInstance().dismissProgressDialog();

                } else {
                    BillingManager.getInstance().dismissProgressDialog();
                    DataManager.showSnackBar(binding.getRoot(), context.getString(R.string.billing_fail));
                }
            }
        };
        // Called only after the listener is in place, so the price reply has a receiver.
        BillingManager.getInstance().initialize(BillingManager.BillingAction.GetPriceProducts);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pro, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);
        Crashlytics.log(" FragmentPro");

        binding.btnBackPro.setOnClickListener(v -> ((MainActivity) context).getSupportFragmentManager().popBackStack());


        binding.btnPro.setOnClickListener(v -> {
            // Nothing to buy until a price has arrived.
            if (skuDetailsMap != null && skuDetailsMap.get(DataManager.sku) != null)
                BillingManager.getInstance().launchPurchaseFlow(((MainActivity) context), skuDetailsMap.get(DataManager.sku));
        });
        binding.btnPro.setText(priceText);

        return view;
    }
}
