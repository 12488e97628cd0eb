/*
 * Drawer menu adapter. It holds a fixed list of sixteen titles whose positions double as commands,
 * with positions 4 and 9 as blank spacer rows that use a separate row type. Tapping a menu row
 * closes the drawer and switches on the row's adapter position to open a screen in
 * fragment_container, start a sync, share the app or open the offline app. Entries that need an
 * account check the stored user account and fall back to openSignIn with a snackbar. Paid features
 * check BillingManager: buyers get a pending action on MainActivity followed by
 * openSelectedScreen, and everyone else gets AdsDirectionFragment with the feature type as an
 * argument. The context is cast to MainActivity and activityCallback to
 * MainActivityResultListener, so both must be of those types.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import app.billing2.BillingManager;
import app.callbacks.ResultListener;
import app.databinding.EmptyBindingBase;
import app.databinding.NavTitleBindingBase;
import app.ui.fragment.AdsDirectionFragment;
import app.ui.fragment.PrivacyPolicyFragment;
import app.ui.fragment.ProFragment;
import app.ui.fragment.RateUsFragment;
import app.ui.fragment.RevealFragment;
import app.ui.fragment.ShareListFragment;
import app.ui.fragment.SignInFragment;
import app.ui.fragment.SupportFragment;
import app.util.AccountHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivityResultListener;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

public class MainNavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares it; Sync does nothing for a signed-in user while it
     * is null and casts it to MainActivityResultListener when set.
     */
    public static ResultListener activityCallback;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Closed on every menu-row tap before the chosen action runs.
     */
    public DrawerLayout drawer;

    /**
     * Index order matters, because the click switch and getItemViewType use these positions;
     * inserting or moving a title shifts every command after it.
     */
    public ArrayList<String> items = new ArrayList<>();

    /**
     * Nav Item ViewHolder
     */
    public class NavItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Generated binding for the row, holding the title text and icon that onBindViewHolder
         * fills.
         */
        public NavTitleBindingBase binding;

        /**
         * The holder registers itself as the row's click listener once, at creation; recycled rows
         * keep it, and onClick reads the position at tap time.
         */
        public NavItemViewHolder(View itemView, NavTitleBindingBase binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // initialize the fragment transaction
            FragmentTransaction fragmentTransaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
            // The drawer closes before any branch runs, including branches that only show a
            // snackbar.
            drawer.closeDrawer(Gravity.START);
            // getAdapterPosition returns NO_POSITION (-1) while the list layout is updating, which
            // matches no case, so such a tap only closes the drawer. Positions 4 and 9 never reach
            // here, because spacer rows use EmptyNavViewHolder.
            switch (getAdapterPosition()) {
                case 0: //Sign In
                    // Every branch that replaces the screen saves the touch point first.
                    RevealFragment.saveTouchPosition(v);
                    // replace removes the current fragment from the container, and addToBackStack
                    // lets Back restore it.
                    fragmentTransaction.replace(R.id.fragment_container, new SignInFragment(), null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
                // Pro screen, opened the same way as Sign In.
                case 1: //Pro Version

                    RevealFragment.saveTouchPosition(v);
                    fragmentTransaction.replace(R.id.fragment_container, new ProFragment(), null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();


                    break;
                // Sync checks the account twice: first through AccountHelper, then the newest
                // account record read straight from Room.
                case 2: //Sync
                    EntityUserAccount account = AccountHelper.getUserAccount(context);
                    // A missing or logged-out account opens the sign-in screen on top and explains
                    // why in a snackbar.
                    if (account == null || account.isLogout) {

                        openSignIn(MainNavAdapter.this);
                        DataManager.showSnackBar(v, context.getString(R.string.sign_in_into_account));

                    } else if (activityCallback != null) {
                        // Reached only when activityCallback is set, so with no callback a
                        // signed-in Sync tap just closes the drawer.
                        MainActivityResultListener mainActivityResultListener = (MainActivityResultListener) activityCallback;
                        EntityUserAccount latestAccount = null;
                        // Closes every drawer in the home fragment's layout, in addition to the
                        // drawer closed at the start of onClick.
                        mainActivityResultListener.activity.homeFragment.binding.drawerLayout.closeDrawers();
                        // Room query run on the thread that delivered the click.
                        latestAccount = RoomDB.getDatabase(mainActivityResultListener.activity).uaDAO().selectLatestData();
                        // Sync needs a latest record that is not logged out and a network
                        // connection; a logged-out latest record leaves the tap without any
                        // message.
                        if (latestAccount == null || latestAccount.isLogout) {
                            // signed out, nothing to sync
                        } else if (DataManager.doesInternetHave(mainActivityResultListener.activity)) {
                            // Starts the sync, then shows progress; with no connection, only a
                            // no-internet snackbar on the activity root is shown.
                            mainActivityResultListener.activity.requestSync();
                            mainActivityResultListener.activity.showProgress();
                        } else {
                            DataManager.showSnackBar(mainActivityResultListener.activity.binding.getRoot(), mainActivityResultListener.activity.getString(R.string.no_internet));
                        }
                    }
                    break;
                // Friend list needs a signed-in account and uses the same sign-in fallback as
                // Sync, with a different message.
                case 3: // Friend List
                    EntityUserAccount userAccount = AccountHelper.getUserAccount(context);
                    if (userAccount == null || userAccount.isLogout) {

                        openSignIn(MainNavAdapter.this);
                        DataManager.showSnackBar(v, context.getString(R.string.you_must_sign));

                    } else {

                        RevealFragment.saveTouchPosition(v);
                        // Begins a new transaction instead of committing the one begun at the top
                        // of onClick.
                        FragmentTransaction transactionFrag = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                        transactionFrag.replace(R.id.fragment_container, new ShareListFragment(), null);
                        transactionFrag.addToBackStack(null);
                        transactionFrag.commit();
                    }

                    break;
                case 5: // Recommend App
                    // Shares the app through DataManager without changing the screen.
                    DataManager.shareAPP(context);
                    break;
                case 6: //Support
                    RevealFragment.saveTouchPosition(v);
                    fragmentTransaction.replace(R.id.fragment_container, new SupportFragment(), null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
                case 7: //Rate Us
                    RevealFragment.saveTouchPosition(v);
                    fragmentTransaction.replace(R.id.fragment_container, new RateUsFragment(), null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
                case 8: // Easy Shopping List Offline
                    // Opens the offline app through DataManager without changing the screen.
                    DataManager.openESLOffline(context);
                    break;
                case 10: // Import Data
                    // Buyers of DataManager.sku go straight to the feature; everyone else gets
                    // AdsDirectionFragment carrying the same FeatureType, so that screen knows
                    // which feature was asked for.
                    if (BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                        MainActivity activity = (MainActivity) context;
                        // Set before openSelectedScreen is called, so the activity already holds
                        // the requested feature when that call runs.
                        activity.pendingAction = AdsDirectionFragment.FeatureType.Import;
                        activity.openSelectedScreen();
                    } else {

                        Fragment fragment = new AdsDirectionFragment();
                        Bundle bundleToAds = new Bundle();
                        // The enum is stored as a Serializable under "featureType"; whatever reads
                        // the arguments has to use the same key.
                        bundleToAds.putSerializable("featureType", AdsDirectionFragment.FeatureType.Import);
                        fragment.setArguments(bundleToAds);

                        RevealFragment.saveTouchPosition(v);
                        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    }
                    break;
                case 11: // Export Data
                    // Same purchase split as Import, carrying FeatureType.Export.
                    if (BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                        MainActivity activity = (MainActivity) context;
                        activity.pendingAction = AdsDirectionFragment.FeatureType.Export;
                        activity.openSelectedScreen();
                    } else {

                        Fragment fragment = new AdsDirectionFragment();
                        Bundle bundleToAds = new Bundle();
                        bundleToAds.putSerializable("featureType", AdsDirectionFragment.FeatureType.Export);
                        fragment.setArguments(bundleToAds);

                        RevealFragment.saveTouchPosition(v);
                        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    }
                    break;
                case 12: // Barcode Scanner (open Barcode scanner screen)
                    // Same purchase split as Import, carrying FeatureType.Barcode.
                    if (BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                        MainActivity activity = (MainActivity) context;
                        activity.pendingAction = AdsDirectionFragment.FeatureType.Barcode;
                        activity.openSelectedScreen();
                    } else {

                        Fragment fragment = new AdsDirectionFragment();
                        Bundle bundleToAds = new Bundle();
                        bundleToAds.putSerializable("featureType", AdsDirectionFragment.FeatureType.Barcode);
                        fragment.setArguments(bundleToAds);

                        RevealFragment.saveTouchPosition(v);
                        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    }
                    break;
                case 13: // Export Data to PDF
                    // Same purchase split as Import, carrying FeatureType.ExportToPDF.
                    if (BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                        MainActivity activity = (MainActivity) context;
                        activity.pendingAction = AdsDirectionFragment.FeatureType.ExportToPDF;
                        activity.openSelectedScreen();
                    } else {

                        Fragment fragment = new AdsDirectionFragment();
                        Bundle bundleToAds = new Bundle();
                        bundleToAds.putSerializable("featureType", AdsDirectionFragment.FeatureType.ExportToPDF);
                        fragment.setArguments(bundleToAds);

                        RevealFragment.saveTouchPosition(v);
                        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                    break;
                case 14: // Export Data to Excel

                    // Same purchase split as Import, carrying FeatureType.ExportToExcel.
                    if (BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                        MainActivity activity = (MainActivity) context;
                        activity.pendingAction = AdsDirectionFragment.FeatureType.ExportToExcel;
                        activity.openSelectedScreen();
                    } else {

                        Fragment fragment = new AdsDirectionFragment();
                        Bundle bundleToAds = new Bundle();
                        bundleToAds.putSerializable("featureType", AdsDirectionFragment.FeatureType.ExportToExcel);
                        fragment.setArguments(bundleToAds);

                        RevealFragment.saveTouchPosition(v);
                        fragmentTransaction.replace(R.id.fragment_container, fragment, null);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                    break;
                case 15: // Privacy Policy

                    // Privacy policy opens through the same replace-and-back-stack path as the
                    // plain screens above.
                    RevealFragment.saveTouchPosition(v);
                    fragmentTransaction.replace(R.id.fragment_container, new PrivacyPolicyFragment(), null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                    break;
            }
        }
    }

    /**
     * Adds the sign-in screen over the current one, without replacing it and without saving a touch
     * point, unlike entry 0. The adapter's context must be a MainActivity for the cast to succeed.
     */
    public static void openSignIn(MainNavAdapter mainNavAdapter) {

        // initialize the fragment transaction
        FragmentTransaction fragmentTransaction = ((MainActivity) mainNavAdapter.context).getSupportFragmentManager().beginTransaction();
        // add keeps the current fragment underneath, so Back removes the sign-in screen and shows
        // that fragment again.
        fragmentTransaction.add(R.id.fragment_container, new SignInFragment(), null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Spacer row whose click listener has an empty body, so a tap on a blank gap is handled and
     * starts nothing.
     */
    public class EmptyNavViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public EmptyNavViewHolder(View itemView, EmptyBindingBase binding) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Builds the titles in command order; the index comments on each add must stay in step with
     * the onClick switch and getItemViewType.
     */
    public MainNavAdapter(Context context, DrawerLayout drawer) {

        this.drawer = drawer;
        this.context = context;

        inflater = LayoutInflater.from(context);

        items.clear();
        items.add(context.getString(R.string.nav_sign_in));         // 0
        items.add(context.getString(R.string.nav_pro_version));     // 1
        items.add(context.getString(R.string.nav_sync));            // 2
        items.add(context.getString(R.string.friend_list));         // 3
        // Blank entry for spacer row 4; spacer rows bind nothing, so this text is never shown.
        items.add("");                                           // 4 empty space
        items.add(context.getString(R.string.nav_recommend_app)); // 5

        items.add(context.getString(R.string.nav_support));         // 6
        items.add(context.getString(R.string.nav_rate_us));         // 7
        items.add(context.getString(R.string.esl_offline));         // 8


        // Blank entry for spacer row 9, kept so that the later indexes line up with their cases.
        items.add("");                                               // 9 empty space
        items.add(context.getString(R.string.nav_import_data));             // 10
        items.add(context.getString(R.string.nav_export_data));             // 11
        items.add(context.getString(R.string.nav_barcode_scanner));         // 12
        items.add(context.getString(R.string.nav_export_data_to_pdf));      // 13
        items.add(context.getString(R.string.nav_export_data_to_excel));    // 14

        items.add(context.getString(R.string.privacy_policy));              // 15

        Crashlytics.log("AdapterMainNav");
    }

    @Override
    public int getItemCount() {
        // The constructor fixes the count at sixteen rows.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 is a menu row and type 2 a spacer, the types getItemViewType below returns.
        switch (viewType) {

            case 1:

                // Menu rows are inflated through data binding, so the holder gets the generated
                // binding for title and icon.
                NavTitleBindingBase navBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_main_nav, parent, false);

                return new NavItemViewHolder(navBinding.getRoot(), navBinding);

            case 2:

                // Spacer rows use their own layout, adapter_main_nav_empty.
                EmptyBindingBase emptyBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_main_nav_empty, parent, false);

                return new EmptyNavViewHolder(emptyBinding.getRoot(), emptyBinding);
        }

        // getItemViewType only returns 1 or 2, so this line is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case 1:

                // The cast holds because holders of type 1 are always built as NavItemViewHolder.
                NavItemViewHolder navHolder = (NavItemViewHolder) holder;

                String item = items.get(position);
                navHolder.binding.txtTitle.setText(item);

                // Row 1 (Pro Version) gets a star icon and every other row the line icon; both
                // branches set an image, because holders are recycled.
                if (position == 1) {
                    navHolder.binding.imgNav.setImageResource(R.drawable.ic_star);
                } else {
                    navHolder.binding.imgNav.setImageResource(R.drawable.icon_line);
                }

                break;
            case 2:

                // Spacer rows have nothing to bind.
                EmptyNavViewHolder emptyHolder = (EmptyNavViewHolder) holder;
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // These hard-coded positions must match the blank titles added at indexes 4 and 9; for
        // example, position 9 returns 2 and gets a spacer, while position 10 returns 1 and shows
        // Import Data.
        if (position == 4 || position == 9) {
            return 2; // empty space
        } else {
            return 1;
        }
    }
}
