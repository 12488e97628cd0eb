/*
 * Shows the support screen: it inflates the layout, plays the reveal, pops the back stack from the
 * icon and sends an email through DataManager from the button.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractHomeBinding;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class SupportFragment extends RevealFragment {
    /**
     * Set in onAttach and cast to MainActivity when popping, so the host must be a MainActivity.
     */
    public Context context;
    public AbstractHomeBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Crashlytics.log(" FragmentSupport");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        View view = binding.getRoot();

        // The reveal plays at the root's first layout.
        super.revealOnLayout(view);

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hooks a reveal on the icon that plays only at the icon's next layout, then
                // leaves this screen.
                revealOnLayout(v);
                ((MainActivity) context).getSupportFragmentManager().popBackStack();
            }
        });
        binding.sendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context saved in onAttach.
                DataManager.sendEmail(context);
            }
        });


        return view;
    }


}
