/*
 * Renames a shopping list. The list id arrives in the "fId" argument, and RenameListLoader reads
 * that list from Room in the background, stores it in sl and shows its current name. Create
 * capitalizes the trimmed name and wraps it with a fresh active date as JSON. In the background it
 * always updates the local row, and when an account with a non-empty active email exists, it also
 * records a Rename pass entry and sends the rename to the server. Afterwards the whole back stack
 * is cleared and a new MainFragment is added. The rename reads sl, so loading must finish first.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.AbstractProfileBinding;
import app.callbacks.BackgroundTask;
import app.task.ProgressTask;
import app.util.AccountHelper;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SL_SLName;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class RenameListFragment extends RevealFragment {
    public AbstractProfileBinding binding;
    public Context context;
    /**
     * Stays "-1" when no "fId" argument is given, and the loader then looks up that value as it
     * stands.
     */
    public String listId = "-1";
    /**
     * Filled by RenameListLoader's background step and read by the rename task, which uses its
     * dbSLId.
     */
    public DataSL sl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_new_list, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);

        Crashlytics.log(" FragmentRenameListName");

        binding.labelView.setText(context.getString(R.string.fragment_rename_list_name_title));
        binding.createButton.setText(context.getString(R.string.btn_rename));

        Bundle bundle = getArguments();
        // Unlike some other screens, this one tolerates a missing arguments bundle or key.
        if (bundle != null && bundle.containsKey("fId")) {
            listId = bundle.getString("fId");
        }

        binding.createButton.setOnClickListener(v -> {
            String slName = binding.inputEdit.getText().toString().trim();
            // An empty or whitespace-only name does nothing, and no message is shown.
            if (!slName.isEmpty()) {
                slName = DataManager.capitalize(slName);
                // A separate effectively final copy is needed because slName is reassigned above,
                // and the anonymous task can only capture effectively final locals.
                String finalSlName = slName;
                ProgressTask task = new ProgressTask(context);
                task.callback = new BackgroundTask() {
                    @Override
                    public Object onBackground(Object... params) {
                        EntityUserAccount account = AccountHelper.getUserAccount(context);
                        // A null account or an empty activeEmail skips both the pass entry and the
                        // server call, leaving only the local rename below.
                        if (account != null && !account.activeEmail.equals("")) {
                            // The Rename pass entry for this list is stored before the server call
                            // is made.
                            DataManager.insertServicePass(context, EntityServerPass.ServisFunctionPass.Rename, sl.dbSLId);
                            ServisImp servis = ServisImp.getInstance(context);
                            servis.servisRenameSL(sl.dbSLId, account.activeEmail, serializeSLName(finalSlName));
                        }
                        // Runs in every case, storing the same kind of JSON wrapper that was sent
                        // to the server, built again by serializeSLName.
                        RoomDB.getDatabase(context).slDAO().renameSLName(serializeSLName(finalSlName), sl.dbSLId);
                        return null;
                    }

                    @Override
                    public void onPostExecute(Object o) {
                        DataManager.hideKeyboard((MainActivity) context);
                        // The screens that led here leave the back stack, so Back on the home screen asks to exit.
                        while (((MainActivity) context).getSupportFragmentManager().getBackStackEntryCount() > 0) ((MainActivity) context).getSupportFragmentManager().popBackStack();
                        // After saving, the home screen is put into fragment_container.
                        MainFragment fragment = new MainFragment();
                        FragmentTransaction fragmentTransaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.add(R.id.fragment_container, fragment, null);
                        fragmentTransaction.commit();
                    }
                };
                task.execute();
            }
        });
        // Cancel pops immediately, while the header icon replays the reveal first.
        binding.cancelButton.setOnClickListener(v -> ((MainActivity) context).getSupportFragmentManager().popBackStack());
        binding.iconView.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });


        if (binding.inputEdit.requestFocus()) {
            DataManager.showKeyboard(binding.inputEdit, context);
        }

        // The loader starts after all listeners are wired and the keyboard has been requested; it
        // overwrites the input with the stored name when it finishes.
        ProgressTask task = new ProgressTask(context);
        task.callback = new RenameListLoader(this);
        task.execute();

        return view;
    }

    /**
     * Builds an SL_SLName holding the given text and the current DataManager.dateAsPrimaryKey() as
     * latestActiveDate, then returns its Gson JSON form.
     */
    public String serializeSLName(String text) {
        Gson serializer = new Gson();
        SL_SLName sl_slName = new SL_SLName();
        sl_slName.slName = text;
        sl_slName.latestActiveDate = DataManager.dateAsPrimaryKey();
        return serializer.toJson(sl_slName);
    }

}
