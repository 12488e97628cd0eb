/*
 * Loads the privacy policy page into a WebView and mirrors its loading progress in a progress bar
 * through a WebChromeClient. JavaScript is enabled before the page is requested. The back button
 * replays the reveal and pops the host MainActivity's back stack.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebBaseBinding;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class PrivacyPolicyFragment extends RevealFragment {
    public WebBaseBinding binding;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentPrivacyPolicy");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);
        View view = binding.getRoot();
        revealOnLayout(view);

        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        // Applied before loadUrl below so that the first load already runs with JavaScript on.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebChromeClient reports progress from 0 to 100, and the value is copied straight
                // to the bar.
                binding.progressbar.setProgress(progress);
            }
        });
        binding.webView.loadUrl("http://policies.example/all_privacy_policy/easy_shopping_list_v2.html");
        return view;
    }
}
