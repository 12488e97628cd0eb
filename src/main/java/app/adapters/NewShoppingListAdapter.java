/*
 * Shows an editable shopping list in a RecyclerView, one row per DataSLI, and changes the backing
 * list in place as the user edits. Binding wires each row's buttons: unite merges a row into the
 * one above, split moves the last word into a new row, and tapping the name or quantity opens a
 * dialog that writes back to the list. The mic button checks permission, tests connectivity on a
 * worker thread, tags the row with its 1-based number and asks the fragment to start speech
 * recognition. The recognized text comes back through onSpeechResult, which finds the item through
 * activeHolder and that tag.
 */
package app.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;

import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.DialogEditBase;
import app.databinding.ItemEditBindingBase;
import app.databinding.QuantityBaseBinding;
import app.ui.fragment.NewShoppingListFragment;
import app.callbacks.SyncStateListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;

public class NewShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SpeechDelegate {

    /**
     * Cast to MainActivity for permission requests and for posting work back to the UI thread, so
     * the mic flow depends on that activity.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Cast to NewShoppingListFragment.FragmentCallback to reach the fragment's progress view and
     * its speech start; while it is null, the mic flow stops after the connectivity check.
     */
    public SyncStateListener listener;
    /**
     * Row whose mic button was pressed last; onSpeechResult writes the recognized text into it.
     */
    public ShoppingItemViewHolder activeHolder;
    /**
     * Live backing list: every edit, merge, split and delete changes it directly.
     */
    public List<DataSLI> items = new ArrayList<>();

    public NewShoppingListAdapter(Context context) {
        Crashlytics.log("AdapterNewShoppingList ");

        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses type 1, the only type onCreateViewHolder builds.
        return 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEditBindingBase itemEditBinding;

        switch (viewType) {
            case 1:
                itemEditBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_new_shopping_list_item, parent, false);
                return new ShoppingItemViewHolder(itemEditBinding.getRoot(), itemEditBinding);


        }
        // Reached only for a view type other than 1, which getItemViewType never returns.
        return null;
    }


    public void clearItems()
    {
        items.clear();
        notifyDataSetChanged();
    }

    public List<DataSLI> getItems() {
        // Returns the adapter's own list object, not a copy, so the caller sees later edits and
        // its changes reach the adapter.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<DataSLI> items) {
        // Swaps the list reference without notifying, so the caller must call notifyDataSetChanged
        // before the RecyclerView redraws.
        this.items = items;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 1:

                Crashlytics.log("AdapterNewShoppingList case1 ");

                // The position captured here is reused by every listener below, so each handler
                // acts on the index the row had when it was bound.
                final DataSLI dataSLI = items.get(position);
                final ShoppingItemViewHolder itemHolder = (ShoppingItemViewHolder) holder;
                itemHolder.binding.edtItem.setText(dataSLI.dataItemName.itemName);
                // The number label is 1-based, e.g. position 0 shows "1.".
                String itemNumber = position + 1 + ".";
                itemHolder.binding.txtItemNumber.setText(itemNumber);

                final String quantity = dataSLI.dataQuantity.quantity;
                itemHolder.binding.edtQuantity.setText(quantity);

                // The first row has no row above it to merge into, so unite is hidden there;
                // INVISIBLE still keeps the button's space in the layout.
                if (position == 0) {
                    itemHolder.binding.btnUnite.setVisibility(View.INVISIBLE);

                } else {
                    itemHolder.binding.btnUnite.setVisibility(View.VISIBLE);
                }


                String itemName = dataSLI.dataItemName.itemName;

                // Split needs at least two words, so the button shows only when the name contains
                // a space.
                if (itemName.contains(" ")) {
                    itemHolder.binding.btnSplit.setVisibility(View.VISIBLE);

                } else {
                    itemHolder.binding.btnSplit.setVisibility(View.INVISIBLE);

                }


                // Merges this row into the previous one: "Green" above "Apple" becomes a single
                // row "Green Apple" with quantity reset to "1", and this row is removed.
                itemHolder.binding.btnUnite.setOnClickListener(v -> {

                    DataSLI previousItem = items.get(position - 1);
                    DataSLI tempCurrentItem = items.get(position);


                    // The regex drops everything up to the last dot of the current name, so
                    // "2.Apple" adds only "Apple".
                    String tempItemName = previousItem.dataItemName.itemName + " " + tempCurrentItem.dataItemName.itemName.replaceAll(".*\\.", "");


                    tempItemName = tempItemName.trim();
                    previousItem.dataItemName.itemName = tempItemName;
                    previousItem.dataQuantity.quantity = "1";
                    items.set(position - 1, previousItem);
                    items.remove(position);


                    // A full refresh is needed because every row after the removed one moves up
                    // and must rebind with a new number and a new captured position.
                    notifyDataSetChanged();

                });

                // Splits off the last word into its own row directly after this one: "Green Apple"
                // becomes "Green" followed by "Apple", both with quantity "1".
                itemHolder.binding.btnSplit.setOnClickListener(v -> {

                    DataSLI tempCurrentItem = items.get(position);
                    DataSLI tempItem = new DataSLI();
                    String tempItemName = tempCurrentItem.dataItemName.itemName;
                    String[] words = tempItemName.split(" ");
                    String lastTextInList;


                    for (String word : words) {
                        lastTextInList = word;
                        lastTextInList = lastTextInList.replaceAll(".*\\.", "");
                    }


                    if (words.length != 0) {


                        lastTextInList = words[words.length - 1];
                        lastTextInList = lastTextInList.replaceAll(".*\\.", "").trim();
                        // Cuts the last " Apple" out of the name: in "Green Apple" cut is 5, and
                        // substring(0, 5) plus substring(11) gives "Green".
                        int cut = tempItemName.lastIndexOf(" " + lastTextInList);
                        if (cut >= 0)
                            tempItemName = tempItemName.substring(0, cut) + tempItemName.substring(cut + 1 + lastTextInList.length());
                        tempItemName = tempItemName.replaceAll(".*\\.", "");
                        tempItemName = tempItemName.trim();
                        tempItem.dataItemName.itemName = lastTextInList;
                        tempItem.dataQuantity.quantity = "1";
                        tempCurrentItem.dataItemName.itemName = tempItemName;
                        tempCurrentItem.dataQuantity.quantity = "1";
                        // Set, then add: the new item takes this index and the existing object is
                        // inserted in front of it, so the shortened name stays first and the
                        // split-off word comes after it.
                        items.set(position, tempItem);
                        items.add(position, tempCurrentItem);
                    }

                    notifyDataSetChanged();
                });

                itemHolder.binding.btnItemMic.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View v) {
                        // A second tap while recognition is listening stops it instead of starting
                        // another session.
                        if (Speech.getInstance() != null) {
                            if (Speech.getInstance().isListening()) {
                                Speech.getInstance().stopListening();
                            } else {
                                // Set before the request so that onSpeechResult knows which row to
                                // fill.
                                activeHolder = itemHolder;
                                requestMicrophone(itemHolder, position);
                            }
                        }
                    }
                });


                // Edit dialog for the name. updateButton saves, deleteButton deletes the row,
                // cancelButton cancels.
                itemHolder.binding.edtItem.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void onClick(View v) {

                        final AlertDialog dialog = new AlertDialog.Builder(context).create();

                        Crashlytics.log("AdapterNewShoppingList edtItem ");


                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        final DialogEditBase editBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_sl_edit_item, null, false);
                        dialog.setView(editBinding.getRoot());
                        // The animation style goes on the window attributes before show so that
                        // the dialog's entrance uses it.
                        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
                        dialog.show();
                        // With cancelable off, a back press or an outside tap does not close the
                        // dialog, so only its three buttons end it.
                        dialog.setCancelable(false);


                        // Prefills the field with what the row currently shows and moves the
                        // cursor to the end when there is text.
                        editBinding.inputField.setText(itemHolder.binding.edtItem.getText().toString());

                        if (editBinding.inputField.getText().length() > 0) {
                            editBinding.inputField.setSelection(editBinding.inputField.getText().length());
                        }


                        editBinding.updateButton.setOnClickListener(view -> {

                            Crashlytics.log("AdapterNewShoppingList btnUpdate ");

                            String tmpItem = editBinding.inputField.getText().toString().trim();

                            // A blank name is refused with a toast instead of being saved.
                            // Removing a row goes through deleteButton.
                            if (!tmpItem.isEmpty()) {
                                DataSLI sli = items.get(position);
                                // Saves the capitalized name and also copies the quantity the row
                                // shows into the item, so the model matches the screen.
                                String item = DataManager.capitalize(editBinding.inputField.getText().toString().trim());
                                sli.dataItemName.itemName = item;
                                sli.dataQuantity.quantity = itemHolder.binding.edtQuantity.getText().toString().trim();

                                // The row's views are updated directly instead of through notify,
                                // so only this row changes.
                                itemHolder.binding.edtItem.setText(item);
                                itemHolder.binding.txtItemNumber.setText(position + 1 + ".");

                                items.set(position, sli);

                                dialog.dismiss();

                            } else DataManager.showToastMessage(context, context.getString(R.string.deleteWarning));
                        });

                        editBinding.deleteButton.setOnClickListener(view -> {
                            // Removes by the position captured at bind time, then refreshes all
                            // rows so the later ones renumber.
                            items.remove(position);

                            notifyDataSetChanged();
                            dialog.dismiss();
                        });


                        editBinding.cancelButton.setOnClickListener(view -> dialog.dismiss());

                        // Clearing these flags after show lets the EditText inside the AlertDialog
                        // take focus and bring up the soft keyboard.
                        Objects.requireNonNull(dialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

                        editBinding.inputField.requestFocus();
                        DataManager.showKeyboard(editBinding.inputField, context);
                    }
                });


                itemHolder.binding.edtQuantity.setOnClickListener(v -> {

                    final AlertDialog dialog = new AlertDialog.Builder(context).create();

                    Crashlytics.log("AdapterNewShoppingList edtQuantity ");


                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    final QuantityBaseBinding quantityBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_sl_quantity, null, false);

                    dialog.setView(quantityBinding.getRoot());
                    Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                    dialog.setCancelable(false);

                    // Prefilled from the row's quantity, with the cursor at the end.
                    quantityBinding.edtQuantity.setText(itemHolder.binding.edtQuantity.getText().toString());

                    if (quantityBinding.edtQuantity.getText().length() > 0) {
                        quantityBinding.edtQuantity.setSelection(quantityBinding.edtQuantity.getText().length());
                    }


                    quantityBinding.btnUpdate.setOnClickListener(view -> {

                        Crashlytics.log("AdapterNewShoppingList edt quantity btn update ");

                        String quantityText = quantityBinding.edtQuantity.getText().toString().trim();
                        if (!quantityText.isEmpty()) {
                            try {
                                // Text that Double.parseDouble accepts is stored in normalized
                                // form, e.g. "2" is saved as "2.0" while the row still shows the
                                // typed "2"; text it rejects keeps the dialog open and shows a
                                // toast.
                                double d = Double.parseDouble(quantityText);
                                quantityText = Double.toString(d);
                                dataSLI.dataQuantity.quantity = quantityText;
                                itemHolder.binding.edtQuantity.setText(quantityBinding.edtQuantity.getText().toString().trim());
                                items.set(position, dataSLI);
                                dialog.dismiss();

                            } catch (NumberFormatException ex) {
                                DataManager.showToastMessage(context, context.getString(R.string.should_be_double));
                            }

                        } else DataManager.showToastMessage(context, context.getString(R.string.deleteWarning));
                    });

                    // Cancel only closes the dialog and leaves the item unchanged.
                    quantityBinding.btnCancel.setOnClickListener(new DismissClickListener(dialog));

                    Objects.requireNonNull(dialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    quantityBinding.edtQuantity.requestFocus();
                    DataManager.showKeyboard(quantityBinding.edtQuantity, context);

                });


                break;

        }


    }


    public void setListener(SyncStateListener listener) {
        this.listener = listener;
    }


    @Override
    public void onSpeechPartialResults(List<String> results) {
    }

    @Override
    public void onSpeechRmsChanged(float rmsdB) {
    }

    @Override
    public void onStartOfSpeech() {
    }

    @Override
    public void onSpeechResult(String text) {
        if (!activeHolder.binding.edtItem.getTag().toString().equals("")) {

            // The tag holds the 1-based row number set by InternetAvailableRunnable, so tag 3
            // reads items.get(2).
            int tag = Integer.parseInt(activeHolder.binding.edtItem.getTag().toString());
            DataSLI sli = items.get(tag - 1);
            ((NewShoppingListFragment.FragmentCallback) listener).fragment.binding.llProgress.setVisibility(View.GONE);

            // The progress view is hidden even when the text is blank, but a blank result leaves
            // the name unchanged.
            if (!text.trim().isEmpty()) {

                text = DataManager.capitalize(text.trim());
                activeHolder.binding.edtItem.setText(text);
                activeHolder.binding.txtItemNumber.setText(tag + ".");

                sli.dataItemName.itemName = text;

                items.set(Integer.parseInt(activeHolder.binding.edtItem.getTag().toString()) - 1, sli);      //sli'yi direk verdim

            }
        }
    }


    /**
     * Holds the row binding; onBindViewHolder attaches all the per-row listeners, so the row's own
     * click handler does nothing.
     */
    public class ShoppingItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public ItemEditBindingBase binding;

        public ShoppingItemViewHolder(View itemView, ItemEditBindingBase itemEditBinding) {

            super(itemView);
            this.binding = itemEditBinding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }


    /**
     * If RECORD_AUDIO is already granted, the connectivity check starts on a new thread; if not,
     * MainActivity asks for it with request code 1453, the same code the annotation names, and
     * this tap starts nothing further.
     */
    @AfterPermissionGranted(1453)
    private void requestMicrophone(ShoppingItemViewHolder holder, int position) {
        String[] perms = {Manifest.permission.RECORD_AUDIO};

        if (EasyPermissions.hasPermissions(context, perms)) {

            // Have permission, do the thing!
            new Thread(new InternetCheckTask(this, holder, position)).start();

        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions((MainActivity) context, context.getString(R.string.permission_required),
                    1453, perms);
        }
    }


    /**
     * Appends at the end and refreshes everything, so the new row gets the next number.
     */
    public void addItem(DataSLI item) {
        items.add(item);
        notifyDataSetChanged();
    }


    /**
     * Runs on a worker thread so that the connectivity check stays off the UI thread, then posts
     * one of two runnables to MainActivity's UI thread.
     */
    private static class InternetCheckTask implements Runnable {

        private final NewShoppingListAdapter adapter;
        private final ShoppingItemViewHolder holder;
        private final int position;

        InternetCheckTask(NewShoppingListAdapter adapter, ShoppingItemViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void run() {
            try {
                final boolean internetAvailable = DataManager.isInternetAvailable();

                if (internetAvailable) {
                    ((MainActivity) adapter.context).runOnUiThread(new InternetAvailableRunnable(this));
                } else {
                    ((MainActivity) adapter.context).runOnUiThread(new InternetErrorRunnable(this));
                }
            } catch (Exception e) {
                // Any failure, including a context that is not a MainActivity, is only printed, so
                // the mic tap then has no visible effect.
                e.printStackTrace();
            }
        }


        /**
         * UI-thread step when online: tags the row with its 1-based number, e.g. position 0 gets
         * 1, then asks the fragment to start recognition; nothing happens without a listener.
         */
        private static class InternetAvailableRunnable implements Runnable {

            private final InternetCheckTask task;

            InternetAvailableRunnable(InternetCheckTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                if (task.adapter.listener != null) {
                    task.holder.binding.edtItem.setTag(task.position + 1);
                    ((NewShoppingListFragment.FragmentCallback) task.adapter.listener).fragment.startSpeechRecognition(true);
                }
            }
        }

        /**
         * UI-thread step when offline: shows the internet error toast without tagging the row or
         * starting recognition.
         */
        private static class InternetErrorRunnable implements Runnable {

            private final InternetCheckTask task;

            InternetErrorRunnable(InternetCheckTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                DataManager.showToastMessage(
                        task.adapter.context,
                        task.adapter.context.getString(R.string.internet_error)
                );
            }
        }

    }


}
