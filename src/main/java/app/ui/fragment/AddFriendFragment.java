/*
 * Shows a friend-search screen with a reveal animation and a vertical list backed by an
 * AddFriendAdapter. When the keyboard's Done action fires, the trimmed query and that same adapter
 * go to the shared ServisImp search call. An empty query shows a toast instead. The back button
 * replays the reveal on the tapped view and pops the host MainActivity's back stack. On open, the
 * search field takes focus and the keyboard is shown; every step uses the context saved in
 * onAttach.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AddFriendAdapter;
import app.databinding.SearchBaseBinding;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class AddFriendFragment extends RevealFragment {
    public SearchBaseBinding binding;

    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later casts to MainActivity, so the fragment only works when hosted by that
        // activity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_friend, container, false);
        View view = binding.getRoot();
        Crashlytics.log("FragmentAddFriend ");
        super.revealOnLayout(view);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        AddFriendAdapter adapter = new AddFriendAdapter(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.edtSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Only Done is consumed by returning true; other actions return false so the editor's
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String searchText = binding.edtSearch.getText().toString().trim();
                if (!searchText.isEmpty()) {

                    // The adapter built above is passed along with the query; an entry like "  "
                    // trims to "" and takes the toast branch instead.
                    ServisImp.getInstance(context).servisSearchFriend(searchText, adapter);

                } else DataManager.showToastMessage(context, context.getString(R.string.item_empty));

                return true;
            }
            return false;
        });

        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((MainActivity) context).getSupportFragmentManager().popBackStack();
        });

        // The keyboard is shown only if the field actually took focus.
        if (binding.edtSearch.requestFocus()) {
            DataManager.showKeyboard(binding.edtSearch, context);
        }

        return view;
    }
}
