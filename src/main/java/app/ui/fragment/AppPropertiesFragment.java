/*
 * Displays a static app-properties page inside the reveal animation. Its only behavior is the back
 * button, which replays the reveal on the tapped view and pops the host's back stack. The context
 * saved in onAttach is cast to MainActivity for that pop, so the fragment only works hosted there.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarGuidelineBindingBase;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class AppPropertiesFragment extends RevealFragment {
    public ToolbarGuidelineBindingBase binding;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log("FragmentAppProperties ");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_properties, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);

        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });
        return view;
    }
}
