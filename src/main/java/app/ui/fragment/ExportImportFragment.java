/*
 * Lets the user pick export or import and a target, external storage or Drive, then hands the work
 * to MainActivity. The "type" argument chooses export when true and sets the header, button and
 * footer texts. A radio choice sets isDrive, and only then is the action button shown. The action
 * button shows progress and calls requestDriveSignIn(false) for Drive export, exportDBData for
 * storage export, requestDriveSignIn(true) for Drive import, or importData for storage import.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImportOptionsBase;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class ExportImportFragment extends RevealFragment {
    public ImportOptionsBase binding;
    public Context context;
    /**
     * isDrive starts false and is set only by the radio group.
     */
    public boolean isExport = false, isDrive;

    public ExportImportFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log("FragmentExportAndImport ");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_export_and_import, container,
                false);
        View rootView = binding.getRoot();
        super.revealOnLayout(rootView);

        binding.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves isDrive as it was but still shows the button.
                switch (checkedId) {
                    case R.id.rbExternal:
                        isDrive = false;
                        break;
                    case R.id.rbDrive:
                        isDrive = true;
                        break;
                }

                binding.actionButton.setVisibility(View.VISIBLE);
            }
        });

        // Without the "type" argument the texts keep their layout values and isExport stays false,
        // so the button imports.
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                isExport = getArguments().getBoolean("type", false);

                if (isExport) {
                    binding.headerLabel.setText(R.string.fragment_export);
                    binding.actionButton.setText(R.string.export);
                    binding.footerLabel.setVisibility(View.GONE);
                } else {
                    binding.headerLabel.setText(R.string.fragment_import);
                    binding.actionButton.setText(R.string.import_);
                    binding.footerLabel.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.actionButton.setOnClickListener(v -> {
            ((MainActivity) context).showProgress();
            if (isExport) {
                if (isDrive)
                    ((MainActivity) context).requestDriveSignIn(false);
                else
                    ((MainActivity) context).exportDBData();
            } else if (isDrive)
                ((MainActivity) context).requestDriveSignIn(true);
            else
                ((MainActivity) context).importData();
        });

        // Replays the reveal from the icon, then pops the screen.
        binding.iconView.setOnClickListener(v -> {
            ExportImportFragment.super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        return rootView;
    }
}
