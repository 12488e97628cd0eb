/*
 * Completion handler for a Drive read task whose result pairs a file name with its text content.
 * It imports the content through ImportDB, then confirms with a snackbar on the activity's root
 * view. The activity is reached through the owning click listener's controller.
 */
package app.actions;

import android.util.Pair;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.backup.ImportDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class ImportResultCallback implements OnCompleteListener<Pair<String,String>> {

    public final DriveFileClickListener importCallbackOwner;

    public ImportResultCallback(DriveFileClickListener importCallbackOwner) {
        this.importCallbackOwner = importCallbackOwner;
    }

    @Override
    public void onComplete(Task<Pair<String, String>> task) {
        // Task.getResult() throws if the read failed, so a failed read stops here before anything
        // is imported.
        String name = task.getResult().first;
        String content = task.getResult().second;

        new ImportDB(importCallbackOwner.controller.activity).ImportSL(content);
        MainActivity activity = importCallbackOwner.controller.activity;
        DataManager.showSnackBar(activity.binding.getRoot(), activity.getString(R.string.imported_data));
    }
}
