/*
 * Lists the files in the app's backup folder on external storage, sorted by name. onAttach stores
 * the host context, and onCreateView casts it to MainActivity to build the layout manager, the
 * ExternalFileAdapter and the Storage reader, so the host must be a MainActivity. onCreateView
 * creates the folder if needed, reads and sorts its files, gives them to the adapter and shows the
 * empty label when there are none. A tapped file goes to ExternalFileClickListener, which is given
 * this fragment; readFileContent returns a file's text.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ExternalFileAdapter;
import app.databinding.ListScreenBase;

import com.crashlytics.android.Crashlytics;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.OrderType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class ExternalFileViewerFragment extends RevealFragment {

    public Storage fileReader; //Dosya okumayı sağlar
    public ListScreenBase binding;
    public Context context; //Bulunduğu activity-fragment
    public ExternalFileAdapter fileAdapter; //Dosyaları listeleyen adapter

    //Boş uyarı görünürlüğünü kontrol eder
    public void setEmptyVisible(boolean visible) {
        if (visible)
            binding.emptyLabel.setVisibility(View.VISIBLE);
        else
            binding.emptyLabel.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentExternalFileViewer");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_file_viewer, container, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);

        //Tercih edilen yönetimi kullanması için
        LinearLayoutManager manager = new LinearLayoutManager((MainActivity) context);

        fileAdapter = new ExternalFileAdapter((MainActivity) context);
        binding.recyclerList.setLayoutManager(manager);
        binding.recyclerList.setAdapter(fileAdapter);

        fileReader = new Storage((MainActivity) context);

        //Dosya seçilince çağırılan metot
        fileAdapter.listener = new ExternalFileClickListener(this);

        // The back icon plays the reveal on the tapped view and then pops the back stack,
        // returning to the previous screen.
        binding.iconView.setOnClickListener(view -> {
            super.revealOnLayout(view);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        // mkdirs also creates the parent folder, so on first run the listing below reads an
        // existing, empty folder. Its boolean result is not checked.
        File rootFile = new File(Environment.getExternalStorageDirectory() + "/Easy_Shopping_List", "AppData");
        if (!rootFile.exists())
            rootFile.mkdirs();
        // This is the same folder as rootFile, written as the path string that Storage.getFiles
        // takes.
        String folderRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Easy_Shopping_List/AppData";

        List<File> list = fileReader.getFiles(folderRoot);

        //Dosya sıralama kontrolü
        if (list != null) {
            OrderType sortBy = OrderType.NAME;
            Collections.sort(list,
                    sortBy.getComparator());
        }

        fileAdapter.files = list;

        // A null result and an empty folder both count as having no files and show the empty
        // label.
        if (list == null || list.size() == 0)
            setEmptyVisible(true);
        else
            setEmptyVisible(false);

        // The files field is assigned directly rather than through an adapter method, so the
        // adapter must be told to redraw.
        fileAdapter.notifyDataSetChanged();

        return root;
    }

    // The whole text of a backup file, or null when it can't be read.
    public String readFileContent(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
