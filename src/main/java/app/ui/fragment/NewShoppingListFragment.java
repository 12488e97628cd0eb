/*
 * Screen for building a new shopping list, editing a stored one, or starting from a copy of one.
 * onCreateView picks the mode from the arguments and, for edit and copy, loads the stored items
 * through a ProgressTask. It also wires up item entry by keyboard and by voice, and the create
 * button passes the adapter's items on to CreateListFragment. Voice input goes through
 * requestMicrophone, which checks the audio permission and the connection, may show a one-time
 * language warning, and then calls startSpeechRecognition. Results arrive in onSpeechResult, and
 * each spoken word becomes one item.
 */
package app.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.NewShoppingListAdapter;
import app.callbacks.BackgroundTask;
import app.callbacks.SyncStateListener;
import app.databinding.AbstractOkBinding;
import app.databinding.MainBaseBinding;
import app.databinding.TitleDialogBase;
import app.decoration.ItemSpacingDecoration;
import app.task.ProgressTask;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

/**
 * Acts as the SpeechDelegate whenever startSpeechRecognition(false) passes this fragment to the
 * speech library.
 */
public class NewShoppingListFragment extends RevealFragment implements SpeechDelegate {
    public Context context;
    public NewShoppingListAdapter adapter;
    public boolean isEdit = false;
    /**
     * Stays "-1" until an fId argument arrives. Both loaders query the database by this id.
     */
    public String selectedListId = "-1";
    public MainBaseBinding binding;

    /**
     * A dialog that cannot be cancelled, shown when the create button is pressed with no items.
     * Only its OK button closes it.
     */
    public void showEmptyWarning() {
        final androidx.appcompat.app.AlertDialog emptyWarning = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        emptyWarning.setCancelable(false);
        AbstractOkBinding bindingEmptyWarning = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_empty_warning, null, false);
        View root = bindingEmptyWarning.getRoot();
        emptyWarning.setView(root);
        bindingEmptyWarning.okButton.setOnClickListener(v -> emptyWarning.dismiss());
        // The window animation is set before show() so that it applies to the opening of the
        // dialog.
        emptyWarning.getWindow().getAttributes().windowAnimations = R.style.AnimationScaleUpLefToRight;
        emptyWarning.show();
    }

    public void setNewListTitle() {
        binding.abTitle.setText(context.getString(R.string.fragment_new_shopping_list_title));
        binding.btnCreate.setText(context.getString(R.string.btn_create));
    }

    public void setEditListTitle() {
        binding.abTitle.setText(context.getString(R.string.fragment_edit_shopping_list_title));
        binding.btnCreate.setText(context.getString(R.string.btn_edit));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    /**
     * Oluşturma metodu
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentNewShoppingList");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_shopping_list, container, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);

        //RecyclerView ayarlamaları
        adapter = new NewShoppingListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(9));
        binding.recyclerView.setAdapter(adapter);


        Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.background_fade_out);
        final Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.background_fade_in);

        // When the fade-out of the hint ends, a worker thread waits one second. It then hides the
        // hint on the UI thread, but only while the fragment tagged "New_Shop_List" exists and is
        // visible, so a screen that has been left is not touched.
        binding.txtClick.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                        if (context != null) {
                            ((MainActivity) context).runOnUiThread(() -> {
                                Fragment fragment = ((NewShoppingListFragment) ((MainActivity) context).getSupportFragmentManager().findFragmentByTag("New_Shop_List"));
                                if (fragment != null)
                                    if (fragment.isVisible()) {
                                        binding.txtClick.startAnimation(fadeIn);
                                        binding.txtClick.setVisibility(View.GONE);
                                    }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

        });

        // The isEdit key wins over isCopy. For example, {isEdit: true, fId: "7"} sets the edit
        // title and loads list 7 in full, and {isCopy: true, fId: "7"} sets the new-list title and
        // loads only the item names. With no arguments, or with isEdit set to false, no title is
        // set here and nothing is loaded.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("isEdit")) {
                isEdit = arguments.getBoolean("isEdit");
                if (isEdit) {
                    setEditListTitle();
                    if (arguments.containsKey("fId")) {
                        selectedListId = arguments.getString("fId");
                        ProgressTask dbListLoadTask = new ProgressTask(context);
                        // Edit mode keeps each converted DataSLI whole. Copy mode goes through
                        // DbListLoadTask, which keeps only the names.
                        dbListLoadTask.callback = new BackgroundTask() {
                            @Override
                            public Object onBackground(Object[] objects) {
                                return ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(selectedListId));
                            }

                            @Override
                            public void onPostExecute(Object o) {
                                adapter.setItems((List<DataSLI>) o);
                                adapter.notifyDataSetChanged();
                            }
                        };
                        dbListLoadTask.execute();
                    }
                }
            } else if (arguments.containsKey("isCopy")) {
                if (arguments.getBoolean("isCopy")) {
                    if (arguments.containsKey("fId")) {
                        selectedListId = arguments.getString("fId");
                        // A copy counts as a new list, so isEdit stays false and the create button
                        // takes the new-list path.
                        setNewListTitle();

                        ProgressTask dbListLoadTask = new ProgressTask(context);
                        dbListLoadTask.callback = new DbListLoadTask(this);
                        dbListLoadTask.execute();
                    }
                }
            } else {
                setNewListTitle();
            }
        }

        binding.btnBack.setOnClickListener(view -> {
            super.revealOnLayout(view);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        //STT BAŞLANGIÇ
        binding.btnMic.setOnClickListener(view -> {
            // The mic button toggles listening: a tap stops an active session, and otherwise
            // starts the permission and warning path. If no Speech instance exists, the tap does
            // nothing.
            if (Speech.getInstance() != null) {
                if (Speech.getInstance().mIsListening) {
                    Speech.getInstance().stopListening();
                } else {
                    requestMicrophone();
                }
            }

        });
        //STT BİTİŞ

        //Klavyeden enter basıldığında eleman ekleme bu şekilde desteklenebiliyor
        binding.mainEdtText.setOnEditorActionListener((v, i, keyEvent) -> {
            // Only the Done action is handled. Returning true consumes it even when the text is
            // blank and only a toast is shown. For example, "  milk " is trimmed to "milk" before
            // it is capitalised and added.
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (!binding.mainEdtText.getText().toString().trim().isEmpty()) {
                    DataSLI data = new DataSLI();
                    data.dataItemName.itemName = DataManager.capitalize(binding.mainEdtText.getText().toString().trim());
                    adapter.addItem(data);
                    binding.mainEdtText.setText("");
                } else {
                    DataManager.showToastMessage(context, context.getString(R.string.item_empty));
                }
                return true;
            }
            return false;
        });

        binding.btnClear.setOnClickListener(view -> adapter.clearItems());

        //Oluştur/Düzenle butonu
        //adapter verisindeki itemleri CreateListFragment'e aktarıyor.
        binding.btnCreate.setOnClickListener(view -> {

            // With zero items only the warning appears. Any positive count opens
            // CreateListFragment.
            if (adapter.getItems().size() == 0) {
                showEmptyWarning();
            } else if (adapter.getItems().size() > 0) {
                FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                CreateListFragment createListFragment = new CreateListFragment();
                Bundle bundle = new Bundle();
                if (isEdit) {
                    bundle.putBoolean("isEdit", true);
                    // In edit mode the id of the list being edited travels with the items, so the
                    // next screen can tell which stored list to change.
                    bundle.putString("", selectedListId);
                } else {
                    bundle.putBoolean("isEdit", false);
                }
                // The cast requires getItems() to return an ArrayList at runtime; any other List
                // type throws ClassCastException.
                bundle.putParcelableArrayList("list", (ArrayList<DataSLI>) adapter.getItems());
                createListFragment.setArguments(bundle);
                // The fragment is added rather than replaced and put on the back stack, so
                // pressing back returns to this screen with its items still there.
                transaction.add(R.id.fragment_container, createListFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
            }

        });

        //Örnek uyarısı
        binding.edtItem.setOnClickListener(view -> DataManager.showToastMessage(context, context.getString(R.string.this_is_example)));

        binding.edtQuantity.setOnClickListener(view -> DataManager.showToastMessage(context, context.getString(R.string.this_is_example)));

        adapter.setListener(new FragmentCallback(this));

        return root;
    }

    /**
     * Shows the progress row, then stops any text-to-speech that is playing so it does not talk
     * over listening. With description set to true the adapter receives the results; with false
     * this fragment does, through onSpeechResult. If recognition is not available, a dialog offers
     * to open a market page. If voice typing is disabled, a dialog with a single button that does
     * nothing is shown.
     */
    public void startSpeechRecognition(boolean description) {
        binding.llProgress.setVisibility(View.VISIBLE);
        if (Speech.getInstance() != null) {
            try {
                TextToSpeech textToSpeech = Speech.getInstance().mTextToSpeech;
                if (textToSpeech != null)
                    textToSpeech.stop();
                if (description)
                    Speech.getInstance().startListening(binding.sttProgressView, adapter);
                else
                    Speech.getInstance().startListening(binding.sttProgressView, this);
            } catch (final SpeechRecognitionNotAvailable exc) {
                final DialogInterface.OnClickListener listener = (dialog, which) -> {
                    // Only the positive button opens the market page. The negative button just
                    // closes the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox")));
                    }
                };

                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
                alertDialogBuilder.setMessage(R.string.speech_not_available);
                alertDialogBuilder.setCancelable(false); // Not cancelable
                alertDialogBuilder.setPositiveButton(R.string.yes, listener);
                alertDialogBuilder.setNegativeButton(R.string.no, listener);
                alertDialogBuilder.show();
            } catch (GoogleVoiceTypingDisabledException exc) {
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                };

                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
                alertDialogBuilder.setMessage(R.string.enable_google_voice_typing);
                alertDialogBuilder.setCancelable(false); // Not cancelable
                alertDialogBuilder.setPositiveButton(R.string.yes, listener);
                alertDialogBuilder.show();
            }
        }
    }

    @Override
    public void onSpeechRmsChanged(float v) {

    }

    @Override
    public void onSpeechResult(String data) {
        // The result is split on single spaces and each piece becomes one item. For example, "milk
        // eggs bread" adds three items. Two spaces in a row give an empty piece, which is still
        // added. An empty result adds nothing.
        binding.llProgress.setVisibility(View.GONE);
        if (!data.equals("")) {
            String[] items = data.split(" ");
            for (String item : items) {
                DataSLI dataSLI = new DataSLI();
                dataSLI.dataItemName.itemName = DataManager.capitalize(item.trim());
                adapter.addItem(dataSLI);
            }
            // A single redraw after the loop covers all the items added.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSpeechPartialResults(List<String> list) {
    }

    @Override
    public void onStartOfSpeech() {

    }

    /**
     * Returns a new list of new DataSLI objects that carry over only the item name; every other
     * field keeps its DataSLI default. The input list is left unchanged, and an empty input gives
     * an empty list.
     */
    public final List<DataSLI> copyItems(List<DataSLI> data) {
        List<DataSLI> items = new ArrayList<>();
        for (DataSLI sli : data) {
            DataSLI item = new DataSLI();
            item.dataItemName.itemName = sli.dataItemName.itemName;
            items.add(item);
        }
        return items;
    }

    /**
     * EasyPermissions calls this method again once the permission for request code 1453 is
     * granted. requestPermissions below uses the same code, and onRequestPermissionsResult
     * forwards the result so the call can happen.
     */
    @AfterPermissionGranted(1453)//SPEECH REQUEST CODE
    private void requestMicrophone() {
        String[] permsMicrophone = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(context, permsMicrophone)) {
            // The connection check runs on a worker thread. All dialogs, toasts and recognition
            // start are posted back with runOnUiThread.
            new Thread(() -> {
                try {
                    if (DataManager.isInternetAvailable()) {
                        ((MainActivity) context).runOnUiThread(() -> {
                            SharedPreferences pref = context.getSharedPreferences("Pref", Context.MODE_PRIVATE);
                            // A missing preference reads as "false", so the first use shows the
                            // warning. Once LanguageWarningOkListener stores "true", later taps go
                            // straight to recognition.
                            if (pref.getString("language_warning", "false").equals("false")) {
                                Fragment fragment = ((MainActivity) context).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                // The dialog is shown only while the fragment container currently
                                // holds a screen of this kind.
                                if (fragment instanceof NewShoppingListFragment) {
                                    AlertDialog languageWarning = new AlertDialog.Builder(context).create();

                                    TitleDialogBase languageDialogBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_language_warning, null, false);
                                    languageWarning.setView(languageDialogBinding.getRoot());
                                    languageDialogBinding.changeLanguageButton.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
                                    languageDialogBinding.okButton.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
                                    languageDialogBinding.titleLabel.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
                                    languageDialogBinding.explanationLabel.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));

                                    languageWarning.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
                                    languageWarning.show();
                                    languageWarning.setCancelable(false);

                                    // Inside these lambdas, this is still the fragment, because
                                    // lambdas do not rebind this. Both listeners therefore get the
                                    // fragment and the dialog.
                                    languageDialogBinding.changeLanguageButton.setOnClickListener(new LanguageSettingsClickListener(this, languageWarning));
                                    languageDialogBinding.okButton.setOnClickListener(new LanguageWarningOkListener(this, languageWarning));
                                }
                            } else {
                                startSpeechRecognition(false);
                            }
                        });
                    } else {
                        ((MainActivity) context).runOnUiThread(() -> DataManager.showToastMessage(context, getString(R.string.internet_error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {
            // Without the permission, the system prompt is shown. Granting it calls this method
            // again through the annotation.
            EasyPermissions.requestPermissions(this, context.getString(R.string.permission_required), 1453, permsMicrophone);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding is required so that EasyPermissions can run the @AfterPermissionGranted
        // method for code 1453.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Lets the rows of the adapter reach this screen: its progress view and its speech input. */
    public static class FragmentCallback implements SyncStateListener {
        /**
         * The screen these adapter callbacks act on. It is passed to the adapter through
         * setListener in onCreateView.
         */
        public final NewShoppingListFragment fragment;

        public FragmentCallback(NewShoppingListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
