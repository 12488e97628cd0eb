/*
 * Builds the home screen list: three action rows, then every stored shopping list with its bought
 * and total item counts, with banner ads mixed in while the product is not purchased. startLoading
 * runs loadItems in the background into a fresh list and swaps it into items on the main thread.
 * onBindViewHolder reads rows by position and casts them by the type getItemViewType derives from
 * the same position, so both must agree on where buttons and ads sit. The constructor starts the
 * first load and registers an observer with ESLWorker so reported changes reload the rows; list
 * rows open a popup handled by MenuItemClickListener.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.BillingManager;
import app.callbacks.BackgroundTask;
import app.callbacks.ItemListener;
import app.databinding.AbstractShoppingListBinding;
import app.databinding.ExplanationBase;
import app.task.ProgressTask;
import app.ui.fragment.AppPropertiesFragment;
import app.ui.fragment.CheckListFragment;
import app.ui.fragment.NewShoppingListFragment;
import app.ui.fragment.RevealFragment;
import app.ui.fragment.SignInFragment;
import app.util.AccountHelper;

import com.crashlytics.android.Crashlytics;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.AllShoppingListClass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.thread.ESLWorker;

public class AllShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Holds the three AllShoppingListClass button rows, then DataSL rows, with AdView rows at ad
     * positions; it is only replaced on the main thread by the latest load.
     */
    public List<Object> items = new ArrayList<>();

    public boolean isLoading = false;
    public RecyclerView recyclerView;
    /**
     * Highest position that has played the slide-in animation; only rows beyond it animate, so
     * scrolling back up does not replay it.
     */
    public int lastAnimatedPosition = 0;


    /**
     * The list starts empty and the first load begins at once; the observer put into ESLWorker's
     * static field replaces any listener stored there before.
     */
    public AllShoppingListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items.clear();
        startLoading();
        ESLWorker.itemListener = new SharedListObserverImpl(this);
    }

    // Counts the loads started, so that only the latest one shows its rows.
    public int loadGeneration = 0;

    /**
     * Each call rebuilds the rows from scratch into a list of its own in the background; the rows
     * shown are swapped for it on the main thread, with the notify, and only by the latest load.
     */
    public void startLoading() {
        ProgressTask progressTask = new ProgressTask(context);
        // The generation is taken before the task starts, so a load begun later (for example after
        // a delete or a sign out) makes this one's result be dropped.
        final int generation = ++loadGeneration;
        progressTask.callback = new BackgroundTask() {
            @Override
            public Object onBackground(Object... args) {
                // Rows are built into a local list, never into items, so the list the RecyclerView
                // is reading does not change off the main thread.
                List<Object> loaded = new ArrayList<>();
                loadItems(AllShoppingListAdapter.this, loaded);
                return loaded;
            }

            @Override
            public void onPostExecute(Object param) {
                // A later load may be running already: it shows its rows when done.
                if (generation != loadGeneration)
                    return;
                items.clear();
                items.addAll((List<?>) param);
                // Ads are requested only here, after the swap, and only while there is no
                // purchase.
                if(!BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                    //iterate through list and call loadAd() for ad views in it
                    for (int i = 0; i < items.size(); i++) {
                        Object item = items.get(i);
                        if (item instanceof AdView) {
                            AdView ad = (AdView) item;
                            ad.loadAd(new AdRequest.Builder().build());
                        }
                    }
                }

                LayoutAnimationController animationSlide = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
                // The adapter must already be attached, because recyclerView is only assigned in
                // onAttachedToRecyclerView(RecyclerView).
                recyclerView.setLayoutAnimation(animationSlide);

                AllShoppingListAdapter.this.notifyDataSetChanged();

                recyclerView.scheduleLayoutAnimation();

                isLoading = false;
            }
        };
        progressTask.execute();
    }


    /**
     * Returns 2 for positions 0 to 2, 3 for positions 4, 8, 12 and so on while unpurchased, and 1
     * for the rest; loadItems places AdView rows at exactly those multiples of four.
     */
    @Override
    public int getItemViewType(int position) {
        // 2: action buttons, 3: banner ad, 1: shopping list
        if (position == 0 || position == 1 || position == 2)
            return 2;
        else{
            if(!BillingManager.getInstance().hasPurchased(DataManager.sku) && ((position % 4==0)))
                return 3;
            return 1;
        }
    }

    /**
     * Type 1 is a shopping list row, 2 an action button row and 3 an empty container that receives
     * an AdView when bound.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        AbstractShoppingListBinding listBinding;
        ExplanationBase explanationBase;
        switch (viewType) {
            case 1:
                listBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_all_shopping_list, parent, false);
                return new ShoppingListHolder(listBinding.getRoot(), listBinding);
            case 2:
                explanationBase = DataBindingUtil.inflate(inflater, R.layout.adapter_button_all_shopping_list, parent, false);
                return new ButtonHolder(explanationBase.getRoot(), explanationBase);
            case 3:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent,false);
                return new BannerHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        Crashlytics.log("AdapterAllShoppingList OnBind");

        switch (holder.getItemViewType()) {
            case 1:
                ShoppingListHolder shoppingListHolder = (ShoppingListHolder) holder;
                // The cast relies on getItemViewType: type 1 positions hold DataSL rows.
                final DataSL dataSL = (DataSL) items.get(position);

                shoppingListHolder.binding.tvName.setText(dataSL.dataSLName.slName);
                // Shows bought over total items, for example a list with 2 of 5 items bought shows
                // "2/5" and a bar at 2 out of 5.
                shoppingListHolder.binding.tvCount.setText(dataSL.boughtCount + "/" + dataSL.size);

                if (dataSL.isOwner) {
                    shoppingListHolder.binding.ivNotOwner.setVisibility(View.GONE);
                } else {
                    shoppingListHolder.binding.ivNotOwner.setVisibility(View.VISIBLE);
                }

                if (dataSL.isSharedList) {
                    shoppingListHolder.binding.ivShared.setVisibility(View.VISIBLE);
                } else {
                    shoppingListHolder.binding.ivShared.setVisibility(View.GONE);
                }

                shoppingListHolder.binding.pb.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar));
                shoppingListHolder.binding.pb.setMax(dataSL.size);
                shoppingListHolder.binding.pb.setProgress(dataSL.boughtCount);
                // The bound position is stored on the clicked view's tag, which
                // MenuItemClickListener reads to find the list the menu acts on.
                shoppingListHolder.binding.dotMenu.setOnClickListener((View v) -> {
                    v.setTag(position);
                    PopupMenu popup = new PopupMenu(context, v);
                    popup.setOnMenuItemClickListener(new MenuItemClickListener(this, v));
                    Crashlytics.log("AdapterAllShoppingList menu inflater");
                    popup.getMenuInflater().inflate(R.menu.al_sl_menu, popup.getMenu());
                    popup.show();
                });
                break;
            case 2:
                // Positions 0 to 2 hold the button rows in the order loadItems adds them: create,
                // explore, then sign in or sign out.
                AllShoppingListClass allShoppingListClass = (AllShoppingListClass) items.get(position);

                ButtonHolder buttonHolder = (ButtonHolder) holder;
                buttonHolder.binding.subtitleLabel.setText(allShoppingListClass.buttonExplanation);
                buttonHolder.binding.actionButton.setText(allShoppingListClass.btnText);

                buttonHolder.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The interstitial is requested before any of the three actions while
                        // there is no purchase.
                        if(!BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                            ((MainActivity) context).showInterstitial();
                        }

                        // The new-list screen is opened with isEdit false, replacing the current
                        // fragment and going on the back stack.
                        if (position == 0) {
                            FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                            Fragment newFragment = new NewShoppingListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isEdit", false);
                            RevealFragment.saveTouchPosition(buttonHolder.binding.actionButton);
                            newFragment.setArguments(bundle);
                            transaction.replace(R.id.fragment_container, newFragment, "New_Shop_List");
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (position == 1) {
                            FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                            RevealFragment.saveTouchPosition(buttonHolder.binding.actionButton);
                            transaction.replace(R.id.fragment_container, new AppPropertiesFragment(), null);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else if (position == 2) {
                            // With a signed-in account, the button signs out from the Facebook
                            // login, the activity and the stored account, then reloads so the
                            // sign-in row takes its place.
                            EntityUserAccount entityUserAccount = AccountHelper.getAccount(context);
                            if (entityUserAccount != null && !entityUserAccount.isLogout) {
                                LoginManager.getInstance().logOut();
                                ((MainActivity) context).signOut();
                                RoomDB.getDatabase(context).uaDAO().isLogout(entityUserAccount.uaId, true);
                                AllShoppingListAdapter.this.startLoading();
                            } else {
                                // Without a signed-in account, the sign-in screen replaces the
                                // current fragment.
                                FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                                RevealFragment.saveTouchPosition(buttonHolder.binding.actionButton);
                                transaction.replace(R.id.fragment_container, new SignInFragment(), null);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        }
                    }
                });
                break;

            case 3:
                // A recycled container may still hold another ad, so it is emptied before this
                // position's AdView is added.
                BannerHolder bannerHolder = (BannerHolder) holder;

                AdView adView = (AdView) items.get(position);
                ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;

                //remove previous ads
                if(adCardView.getChildCount() > 0){
                    adCardView.removeAllViews();
                }
                //remove the ad view from their previous parent before putting in a new parent
                if(adView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    parent.removeView(adView);
                }

                adCardView.addView(adView);
                break;
        }
        // slide in items below the last animated position
        if (position > lastAnimatedPosition) {
            Animation animationSlide = AnimationUtils.loadAnimation(context, R.anim.item_slide_right);
            holder.itemView.startAnimation(animationSlide);
            lastAnimatedPosition = position;
        }

    }

    /**
     * Keeps the RecyclerView so startLoading can set and start its layout animation.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row for one shopping list; a tap opens its check list screen.
     */
    public class ShoppingListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AbstractShoppingListBinding binding;

        public ShoppingListHolder(@NonNull View itemView, AbstractShoppingListBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(!BillingManager.getInstance().hasPurchased(DataManager.sku)) {
                ((MainActivity) context).showInterstitial();
            }
            DataSL dataSL = (DataSL) items.get(getAdapterPosition());
            FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment newFragment = new CheckListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fId", dataSL.dbSLId);
            newFragment.setArguments(bundle);
            RevealFragment.saveTouchPosition(view);
            transaction.add(R.id.fragment_container, newFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public class ButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ExplanationBase binding;

        public ButtonHolder(@NonNull View itemView, ExplanationBase binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public static class BannerHolder extends RecyclerView.ViewHolder{

        public BannerHolder(View itemView){
            super(itemView);
        }
    }

    /**
     * Reloads the lists when the worker reports a change.
     */
    public static class SharedListObserverImpl implements ItemListener {

        AllShoppingListAdapter adapter;

        public SharedListObserverImpl(final AllShoppingListAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * startLoading is posted to the UI thread, and a DelayedRefresh 50 ms later notifies the
         * adapter again with whatever rows are in items at that moment.
         */
        @Override
        public void changed(Object value) {
            ((MainActivity) adapter.context).runOnUiThread(adapter::startLoading);
            ((MainActivity) adapter.context).getWindow().getDecorView().postDelayed(new DelayedRefresh(this), 50);
        }
    }

    /**
     * Fills items, a new list for the adapter's rows. Button rows go first, then lists, then ads
     * when there is no purchase.
     */
    public static void loadItems(AllShoppingListAdapter adapter, List<Object> items) {
        List<DataSL> dataSLList = ListConverter.convertListEntitySLToListDataSL(RoomDB.getDatabase(adapter.context).slDAO().getAllSL());

        for (DataSL dataSL : dataSLList) {
            String dbSLId = dataSL.dbSLId;

            Cursor cursor = RoomDB.getDatabase(adapter.context).sliDAO().getBoughtCount(dbSLId);
            int boughtCount = 0;
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                boughtCount = cursor.getInt(0);
            }
            if (cursor != null) cursor.close();

            dataSL.boughtCount = boughtCount;

            cursor = RoomDB.getDatabase(adapter.context).sliDAO().getSLSize(dbSLId);
            int size = 0;
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                size = cursor.getInt(0);
            }
            if (cursor != null) cursor.close();
            dataSL.size = size;
        }

        // Button rows are added in a fixed order because the click handler in onBindViewHolder
        // chooses the action by position 0, 1 or 2.
        AllShoppingListClass first = new AllShoppingListClass();
        first.buttonExplanation = adapter.context.getString(R.string.do_you_want_to_create_new_list);
        first.btnText = adapter.context.getString(R.string.btn_create);
        items.add(first);

        AllShoppingListClass explore = new AllShoppingListClass();
        explore.buttonExplanation = adapter.context.getString(R.string.do_you_want_to_explore_app_properties);
        explore.btnText = adapter.context.getString(R.string.btn_explore);
        items.add(explore);

        EntityUserAccount entityUserAccount = AccountHelper.getAccount(adapter.context);
        // The third row is sign out, showing the active email, when a logged-in account exists,
        // and sign in otherwise.
        if (entityUserAccount != null && !entityUserAccount.isLogout) {
            AllShoppingListClass sign_out = new AllShoppingListClass();
            sign_out.buttonExplanation = adapter.context.getString(R.string.fragment_logged_in_logged_text, entityUserAccount.activeEmail);
            sign_out.btnText = adapter.context.getString(R.string.logout);
            items.add(sign_out);
        } else {
            AllShoppingListClass sign_in = new AllShoppingListClass();
            sign_in.buttonExplanation = adapter.context.getString(R.string.login_into_account);
            sign_in.btnText = adapter.context.getString(R.string.login_caps);
            items.add(sign_in);
        }

        items.addAll(dataSLList);

        // Each insert moves the following rows down by one, so the next multiple of four lands
        // after it. For example 3 buttons and 6 lists give 9 rows: an ad goes in at 4 (10 rows),
        // another at 8 (11 rows), and the loop stops at 12.
        if(!BillingManager.getInstance().hasPurchased(DataManager.sku)) {
            //insert a banner ad at every fourth position
            for (int i = 4; i < items.size(); i += 4) {
                //Create your banner ad here and add it to the list
                final AdView adView = new AdView(adapter.context);
                adView.setAdSize(AdSize.m);
                adView.setAdUnitId(adapter.context.getString(R.string.banner_id));
                items.add(i, adView);
            }
        }
    }
}
