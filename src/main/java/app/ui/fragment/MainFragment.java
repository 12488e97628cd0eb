/*
 * Home screen with a navigation drawer and the list of all shopping lists. onCreateView connects a
 * MainNavAdapter to the drawer's list and an AllShoppingListAdapter to the main list. It also adds
 * a button that opens or closes the drawer and a swipe-to-refresh that asks the adapter to load
 * again. It registers itself as MainActivity's homeFragment, so the attached context must be a
 * MainActivity.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.AllShoppingListAdapter;
import app.adapters.MainNavAdapter;
import app.databinding.DrawerBaseBinding;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

public class MainFragment extends RevealFragment {

    public Context context;
    public AllShoppingListAdapter adapter;
    public DrawerBaseBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log(" FragmentMain");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);

        //NAVIGATION DRAWER BAŞLANGIÇ
        MainNavAdapter mainNavAdapter = new MainNavAdapter(context, binding.drawerLayout);
        binding.navRecyclerView.setAdapter(mainNavAdapter);
        binding.navRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //NAVIGATION DRAWER BİTİŞ

        adapter = new AllShoppingListAdapter(context);
        binding.dataRecyclerView.setAdapter(adapter);
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The home screen shown last is the one the activity reloads after a sync.
        ((MainActivity) context).homeFragment = this;

        binding.btnNav.setOnClickListener(v -> {
            // The button toggles the drawer: it opens the llNav panel when it is closed and closes
            // it otherwise.
            if (!binding.drawerLayout.isDrawerOpen(binding.llNav)) {
                binding.drawerLayout.openDrawer(binding.llNav);
            } else {
                binding.drawerLayout.closeDrawer(binding.llNav);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Loading is started and the spinner is cleared right away, without waiting for
                // the load to end, so the indicator only flashes.
                adapter.startLoading();
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        return root;
    }

}
