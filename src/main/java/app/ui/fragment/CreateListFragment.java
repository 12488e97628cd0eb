/*
 * Shows the screen where the user names a shopping list, either creating a new one or saving an
 * edited one. Its arguments supply the items, the list id and an edit flag; in edit mode
 * LoadListTask fills the name field from the database in the background. The create button passes
 * the trimmed, capitalized name to InsertListTask or EditListTask, each run through a
 * ProgressTask. Those tasks read this fragment's public fields (context, listId, sliList, binding)
 * and call mergeItem. The cancel button and the header icon both pop the back stack.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import app.databinding.AbstractProfileBinding;
import app.task.ProgressTask;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class CreateListFragment extends RevealFragment {

    /**
     * Public so the background tasks can read them; isEdit stays false and listId stays "-1" when
     * the arguments do not set them.
     */
    public boolean isEdit = false;
    public String listId = "-1";

    /**
     * Stays null unless the arguments carry the item list.
     */
    public ArrayList<DataSLI> sliList;
    public Context context;

    public AbstractProfileBinding binding;

    public CreateListFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the tasks, which use it for database access and also cast it to MainActivity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log("FragmentCreateNewList ");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_new_list, container, false);
        View rootView = binding.getRoot();
        super.revealOnLayout(rootView);

        // The keyboard is shown only if the input field actually takes focus.
        if (binding.inputEdit.requestFocus())
            DataManager.showKeyboard(binding.inputEdit, context);

        // Without arguments every field keeps its default, and the click handler checks the
        // arguments again, so the create button then does nothing.
        if (getArguments() != null) {
            if (getArguments().containsKey("list"))
                sliList = getArguments().getParcelableArrayList("list");
            if (getArguments().containsKey(""))
                listId = getArguments().getString("");
            // Titles and button text are set only when the edit key is present; otherwise the
            // layout's own texts stay.
            if (getArguments().containsKey("isEdit")) {
                isEdit = getArguments().getBoolean("isEdit");
                if (isEdit) {
                    // The list id must already be read above, since LoadListTask looks the list up
                    // by listId.
                    ProgressTask loadTask = new ProgressTask(context);
                    loadTask.callback = new LoadListTask(CreateListFragment.this);
                    loadTask.execute();
                    binding.createButton.setText(context.getString(R.string.btn_edit));
                    binding.labelView.setText(context.getString(R.string.fragment_edit_shopping_list_title));
                    binding.hintView.setText(context.getString(R.string.edit_name_the_list));
                } else {
                    binding.labelView.setText(context.getString(R.string.fragment_create_new_list_title));
                    binding.hintView.setText(context.getString(R.string.give_name_the_list));
                    binding.createButton.setText(context.getString(R.string.btn_create));
                }
            }
        }

        binding.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments() != null) {
                    String listName = binding.inputEdit.getText().toString().trim();
                    // A name that is empty after trimming is ignored with no message.
                    if (!listName.isEmpty()) {
                        String slName = DataManager.capitalize(listName);
                        if (isEdit) {
                            // The returned instance is not kept; the task fetches the service
                            // again when it syncs.
                            ServisImp.getInstance(context);
                            ProgressTask editTask = new ProgressTask(context);
                            editTask.callback = new EditListTask(CreateListFragment.this);
                            editTask.execute(slName);
                        } else {
                            ServisImp.getInstance(context);
                            ProgressTask insertTask = new ProgressTask(context);
                            insertTask.callback = new InsertListTask(CreateListFragment.this);
                            insertTask.execute(slName);
                        }
                    }
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).getSupportFragmentManager().popBackStack();
            }
        });

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reveal is replayed from the tapped icon before the screen is popped.
                CreateListFragment.super.revealOnLayout(v);
                ((MainActivity) context).getSupportFragmentManager().popBackStack();
            }
        });

        return rootView;
    }

    /**
     * Writes one edited item over its stored row. For each of name, bought flag, quantity and
     * price, a value that differs is copied from the edited item with a fresh timestamp, while an
     * equal value reuses the stored sub-object with its old timestamp, so only real changes get
     * newer dates. The order id is always rewritten as index + 1, so index 0 gives order 1. Row
     * ids come from the stored item, so the update targets the existing row. It runs on the
     * caller's thread, here EditListTask's background work.
     */
    public final void mergeItem(int index, DataSLI serviceDataSLI, DataSLI roomDataSLI) {
        DataSLI dataSLI = new DataSLI();

        if (!serviceDataSLI.dataItemName.itemName.equals(roomDataSLI.dataItemName.itemName)) {
            dataSLI.dataItemName.itemName = serviceDataSLI.dataItemName.itemName;
            dataSLI.dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();
        } else
            dataSLI.dataItemName = roomDataSLI.dataItemName;

        if (serviceDataSLI.dataIsBought.isBought != roomDataSLI.dataIsBought.isBought) {
            dataSLI.dataIsBought.isBought = serviceDataSLI.dataIsBought.isBought;
            dataSLI.dataIsBought.latestActiveDate = DataManager.dateAsPrimaryKey();
        } else
            dataSLI.dataIsBought = roomDataSLI.dataIsBought;

        if (!serviceDataSLI.dataQuantity.quantity.equals(roomDataSLI.dataQuantity.quantity)) {
            dataSLI.dataQuantity.quantity = serviceDataSLI.dataQuantity.quantity;
            dataSLI.dataQuantity.latestActiveDate = DataManager.dateAsPrimaryKey();
        } else
            dataSLI.dataQuantity = roomDataSLI.dataQuantity;

        if (!serviceDataSLI.dataPrice.price.equals(roomDataSLI.dataPrice.price)) {
            dataSLI.dataPrice.price = serviceDataSLI.dataPrice.price;
            dataSLI.dataPrice.latestActiveDate = DataManager.dateAsPrimaryKey();
        } else
            dataSLI.dataPrice = roomDataSLI.dataPrice;

        dataSLI.dataOrderId.orderId = index + 1;
        dataSLI.dataOrderId.latestActiveDate = DataManager.dateAsPrimaryKey();

        // Ties the item to the list this screen edits.
        dataSLI.dbSLFId = listId;
        dataSLI.dbSLItemId = roomDataSLI.dbSLItemId;
        dataSLI.sliId = roomDataSLI.sliId;

        RoomDB.getDatabase(context).sliDAO().updateSpecificSLI(dataSLI.convertDataSLIToEntitySLI());
    }

}
