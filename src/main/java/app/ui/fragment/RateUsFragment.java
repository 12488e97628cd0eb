/*
 * Shows a rate-us screen. The rate button passes the stored context to DataManager.openAppPage.
 * The back button replays the reveal on the tapped view and pops the host MainActivity's back
 * stack. onAttach runs before onCreateView, so both listeners have the context by the time they
 * can be tapped.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarRateBindingBase;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class RateUsFragment extends RevealFragment {
    public ToolbarRateBindingBase binding;

    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentRateUs");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate_us, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);
        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        binding.btnRateUs.setOnClickListener(v -> DataManager.openAppPage(context));

        return view;
    }
}
