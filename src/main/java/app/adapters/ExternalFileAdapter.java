/*
 * RecyclerView adapter that lists local files and folders, showing each entry's name, a folder or
 * file icon, and a readable size for files only. Tapping an entry whose path contains both
 * "Easy_Shopping_List" and ".json" reads it through the owning ExternalFileViewerFragment. It then
 * imports the text via ImportDB and confirms with a snackbar. Any other path gets an error
 * snackbar naming the part that is missing. Long presses go to the listener's onFileLongClick;
 * both handlers cast the listener to ExternalFileClickListener, so it must be one.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.snatik.storage.Storage;

import java.io.File;
import java.util.List;

import app.ui.fragment.ExternalFileClickListener;
import app.ui.fragment.ExternalFileViewerFragment;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.backup.ImportDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class ExternalFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Files
     */
    public List<File> files;

    /**
     * Click listener
     */
    public FileClickListener listener;
    /**
     * Storage instance built from the context and used in this adapter only to turn a file into
     * readable size text.
     */
    public Storage sizeFormatter;
    /**
     * Used for the error message strings; import messages use the fragment's own context instead.
     */
    public Context context;

    public ExternalFileAdapter(Context context) {
        this.sizeFormatter = new Storage(context);
        this.context = context;
        Crashlytics.log("AdapterExternalFile ");
    }

    @Override
    public int getItemCount() {
        // A null file list counts as empty instead of throwing.
        return (files != null ? files.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.adapter_external_file_viewer_line_view, parent, false);
        return new FileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final File file = files.get(position);
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        fileViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both tests are substring matches on the full path, so a parent folder's name
                // counts too; for example /x/Easy_Shopping_List/list.json imports, while
                // /x/other.json gets the name error.
                if (file.getPath().contains("Easy_Shopping_List") && file.getPath().contains(".json")) {
                    ExternalFileClickListener clickListener = (ExternalFileClickListener) listener;
                    String content = clickListener.fragment.readFileContent(file.getPath());
                    new ImportDB(clickListener.fragment.context).ImportSL(content);
                    ExternalFileViewerFragment fragment = clickListener.fragment;
                    DataManager.showSnackBar(fragment.binding.getRoot(), fragment.context.getString(R.string.imported_data));
                } else if (!file.getPath().contains("Easy_Shopping_List")){
                    DataManager.showSnackBar(fileViewHolder.itemView, context.getString(R.string.fragment_external_file_viewer_toast_error_name));
                } else if (!file.getPath().contains(".json")){
                    DataManager.showSnackBar(fileViewHolder.itemView, context.getString(R.string.fragment_external_file_viewer_toast_error_json));
                }
            }
        });
        fileViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ((ExternalFileClickListener) listener).onFileLongClick(file);
                return true;
            }
        });
        fileViewHolder.nameView.setText(file.getName());

        fileViewHolder.iconView.setImageResource(
                file.isDirectory()
                        ? R.drawable.ic_folder_primary_24dp
                        : R.drawable.ic_file_primary_24dp);


        // Folders hide the size view; holders are recycled, so the file branch has to set it
        // visible again.
        if (file.isDirectory()) {
            fileViewHolder.sizeView.setVisibility(View.GONE);
        } else {
            fileViewHolder.sizeView.setVisibility(View.VISIBLE);
            fileViewHolder.sizeView.setText(sizeFormatter.getReadableSize(file));
        }
    }

    /**
     * The file click listener.
     */
    public interface FileClickListener {
        void onFileLongClick(File file);
    }

    /**
     * The view holder.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        /**
         * The file name.
         */
        public AppCompatTextView nameView;
        /**
         * The file size.
         */
        public AppCompatTextView sizeView;
        /**
         * The file icon.
         */
        public ImageView iconView;

        /**
         * The row views come from the same layout and ids that the Drive file adapter uses.
         */
        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            sizeView = itemView.findViewById(R.id.size);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
