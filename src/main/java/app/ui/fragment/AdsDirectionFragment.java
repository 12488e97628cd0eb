/*
 * Offers two ways to reach a locked feature: buying the pro version or watching a rewarded ad. The
 * feature comes in as a FeatureType under the "featureType" argument and is kept so the watch-ad
 * button can pass it to the host activity's rewarded-ad flow. The buy button replaces this screen
 * with ProFragment and records the step on the back stack, so Back returns here. The back button
 * pops the stack.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.BuyProBindingBase;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class AdsDirectionFragment extends RevealFragment {
    public BuyProBindingBase binding;
    public Context context;

    /**
     * Lists the features this screen can stand in front of; the chosen value travels through the
     * arguments bundle and on to showRewardedAd.
     */
    public enum FeatureType {
        Import,Export,Barcode,ExportToPDF,ExportToExcel,ItemToPDF,ItemToExcel
    }

    public FeatureType featureType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentRewardAdsDirection");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ads_direction, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);

        Bundle bundle = getArguments();
        // getArguments() is used without a null check, so this fragment must be created with an
        // arguments bundle; if the key is absent, featureType stays null and null is what reaches
        // showRewardedAd.
        if (bundle.containsKey("featureType")) {
            featureType = (FeatureType)  bundle.get("featureType");
        }

        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        binding.btnBuyPro.setOnClickListener(v -> {
            FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, new ProFragment(), null);
            transaction.addToBackStack(null);
            transaction.commit();
        });

        binding.btnWatchRewADs.setOnClickListener(v -> {
            ((MainActivity) context).showRewardedAd(featureType);
            // Shown straight after the ad request, telling the user that loading may take a while.
            DataManager.showSnackBar(binding.getRoot(), context.getString(R.string.it_can_take_a_min));
        });

        return view;
    }


}
