/*
 * RecyclerView adapter that lists Google Drive files, one row per file with a generic file icon,
 * the name and the size. A tap reads the file through the activity's DriveHelper on that helper's
 * executor and passes the result to ImportResultCallback, which imports it. A long press passes
 * the file to the listener's onFileSelected. The listener field is typed as the empty
 * DriveFileListener interface, but both handlers cast it to DriveFileClickListener to reach the
 * controller and activity.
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
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.model.File;

import java.util.List;

import app.actions.DriveFileClickListener;
import app.actions.ImportResultCallback;
import app.drive.DriveHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class DriveFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Files
     */
    public List<File> files;


    /**
     * Click listener
     */
    public DriveFileListener listener;

    public DriveFileAdapter(Context context) {
        Crashlytics.log("AdapterGoogleDriveFile");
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
        return new DriveFileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final File file = files.get(position);
        DriveFileViewHolder driveViewHolder = (DriveFileViewHolder) holder;
        driveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a listener is attached do nothing; the controller sets the listener
                // after creating the viewer fragment.
                if (listener != null) {
                    // read the selected Drive file and import its content
                    DriveFileClickListener clickListener = (DriveFileClickListener) listener;
                    DriveHelper driveHelper = clickListener.controller.activity.driveHelper;
                    String fileId = file.getId();
                    // Tasks.call runs readFile on the helper's executor, off the main thread; a
                    // completion listener added without an executor runs on the main thread, so
                    // the import callback can update views.
                    Tasks.call(driveHelper.executor, () -> driveHelper.readFile(fileId))
                            .addOnCompleteListener(new ImportResultCallback(clickListener));
                }
            }
        });
        driveViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press does nothing when no listener is set.
                if (listener != null) {
                    ((DriveFileClickListener) listener).onFileSelected(file);
                }
                // Returning true consumes the long press, so the tap handler does not also fire.
                return true;
            }
        });


        driveViewHolder.iconView.setImageResource(R.drawable.ic_file_primary_24dp);

        driveViewHolder.nameView.setText(file.getName());
        driveViewHolder.sizeView.setVisibility(View.VISIBLE);
        // The value from getSize() is shown as returned, with "kb" appended; for example 2048
        // becomes "2048kb".
        driveViewHolder.sizeView.setText("" + file.getSize() +"kb");
    }

    /**
     * The file click listener.
     */
    public interface DriveFileListener {
    }

    /**
     * The view holder.
     */
    public static class DriveFileViewHolder extends RecyclerView.ViewHolder {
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
         * Each holder looks up its three row views once, so binding does not repeat findViewById.
         */
        public DriveFileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            sizeView = itemView.findViewById(R.id.size);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
