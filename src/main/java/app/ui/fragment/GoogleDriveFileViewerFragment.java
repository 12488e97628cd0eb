/*
 * Shows a list of Drive file entries that is handed in through the constructor. It reuses the
 * layout of the external file viewer. onCreateView gives the entries to the DriveFileAdapter,
 * shows the empty label when there are none, and makes the back icon pop the back stack. The
 * context saved in onAttach is cast to MainActivity for the layout manager and for back
 * navigation.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.DriveFileAdapter;
import app.databinding.ListScreenBase;

import com.crashlytics.android.Crashlytics;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class GoogleDriveFileViewerFragment extends RevealFragment {
    public Context context;
    public ListScreenBase binding;
    public List<File> items = new ArrayList<>();
    public DriveFileAdapter adapter = new DriveFileAdapter((MainActivity) context);

    //Boş uyarı görünürlüğünü kontrol eder
    public void setEmptyVisible(boolean visible) {
        if (visible)
            binding.emptyLabel.setVisibility(View.VISIBLE);
        else
            binding.emptyLabel.setVisibility(View.GONE);
    }

    /**
     * The caller's list is stored as is, not copied. onCreateView calls size() on it, so it must
     * not be null.
     */
    public GoogleDriveFileViewerFragment(List<File> googleDriveFileList) {
        this.items = googleDriveFileList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentGoogleDriveFileViewer");

        // Uses the same layout as ExternalFileViewerFragment, so the ListScreenBase binding
        // exposes the same recyclerList, emptyLabel and iconView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_file_viewer, container, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);

        //Tercih edilen yönetimi kullanması için
        LinearLayoutManager manager = new LinearLayoutManager((MainActivity) context);

        binding.recyclerList.setLayoutManager(manager);
        binding.recyclerList.setAdapter(adapter);

        // The files field is set directly, so notifyDataSetChanged is needed for the rows to
        // appear.
        adapter.files = items;
        adapter.notifyDataSetChanged();

        // For example, an empty list hides nothing and shows the empty label, while three entries
        // hide it.
        if (items.size() > 0)
            setEmptyVisible(false);
        else
            setEmptyVisible(true);

        binding.iconView.setOnClickListener(view -> {
            super.revealOnLayout(view);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        return root;
    }
}
