/*
 * Lists the user's friends for sharing a shopping list, in one of two modes fixed at construction:
 * active friends, where tapping a row shares listId and a button removes the friend, or pending
 * requests with accept and remove buttons. With no friends it shows a single placeholder row whose
 * text depends on the mode. Each server action first checks that a stored account exists and is
 * not logged out, then calls ServisImp with that account's email and the friend's id. The context
 * must be a MainActivity for the share callback.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;

import java.util.List;

import app.databinding.ItemBindingBase;
import app.databinding.RemoveItemBaseBinding;
import app.databinding.TitleBaseBinding;
import app.callbacks.ValueConsumer;
import app.util.AccountHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.CheckFriendID;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class ShareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; the adapter then shows one placeholder row.
     */
    public List<CheckFriendID> friends;
    /**
     * Chooses both the layout of friend rows and the placeholder text.
     */
    public FriendListState state = FriendListState.pending;

    public Context context;
    public LayoutInflater inflater;
    /**
     * List shared when a friend row is tapped; the value "-1" turns that tap off.
     */
    public String  listId;



    public enum FriendListState {
        active,
        pending
    }

    public ShareListAdapter(Context context, FriendListState state, String listId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.state = state;
        this.listId = listId;


        Crashlytics.log("AdapterShareList");

    }


    @Override
    public int getItemCount() {
        // Never returns 0: with a null or empty list the count is 1, so the placeholder row is
        // shown.
        return (friends != null && friends.size() != 0) ? friends.size() : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        TitleBaseBinding titleBinding;

        switch (viewType) {

            case 1:
                // Type 1 layouts differ by mode, and both cases return, so control does not fall
                // into case 2 for them.
                switch (state) {
                    case active:
                        RemoveItemBaseBinding friendBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_friend_list, parent, false);
                        viewHolder = new FriendViewHolder(friendBinding.getRoot(), friendBinding);
                        return viewHolder;

                    case pending:
                        ItemBindingBase pendingBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_friend_list_pending, parent, false);
                        viewHolder = new PendingFriendViewHolder(pendingBinding.getRoot(), pendingBinding);
                        return viewHolder;


                }
            case 2:
                titleBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_friend_list_no_friends, parent, false);
                viewHolder = new NoFriendsViewHolder(titleBinding.getRoot(), titleBinding);
                return viewHolder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 for friend rows, type 2 for the single placeholder, chosen by the same test as
        // getItemCount.
        return (friends != null && friends.size() != 0) ? 1 : 2;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case 1:
                // Only type 1 rows read friends, and those exist only when the list is non-empty.
                final CheckFriendID myFriend = friends.get(position);
                switch (state) {
                    case active:
                        FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
                        friendViewHolder.binding.txtTitle.setText(myFriend.getId());


                        friendViewHolder.binding.btnRemove.setOnClickListener(view -> {
                            // Active-mode removal reads the account at click time and sends
                            // "false" as the third argument, the same value the pending remove
                            // button sends.
                            final EntityUserAccount accountInfo = AccountHelper.getUserAccount(context);
                            if (accountInfo != null && !accountInfo.isLogout) {
                                ServisImp.getInstance(context).servisAcceptOrDeleteFriendship(myFriend.getId(), accountInfo.activeEmail, "false");
                            }
                        });

                        break;

                    case pending:
                        // Pending rows read the account once, at bind time, and both buttons use
                        // that value.
                        final EntityUserAccount accountInfo = AccountHelper.getUserAccount(context);
                        PendingFriendViewHolder pendingFriendViewHolder = (PendingFriendViewHolder) holder;
                        pendingFriendViewHolder.binding.txtTitle.setText(myFriend.getId());

                        pendingFriendViewHolder.binding.btnRemove.setOnClickListener(view -> {

                            if (accountInfo != null && !accountInfo.isLogout) {
                                ServisImp.getInstance(context).servisAcceptOrDeleteFriendship(myFriend.getId(), accountInfo.activeEmail, "false");
                            }
                        });

                        // Accept differs from remove only in sending "true" as the third argument.
                        pendingFriendViewHolder.binding.btnAccept.setOnClickListener(view -> {
                            if (accountInfo != null && !accountInfo.isLogout) {
                                ServisImp.getInstance(context).servisAcceptOrDeleteFriendship(myFriend.getId(), accountInfo.activeEmail, "true");
                            }
                        });
                        break;

                }

                break;

            case 2:
                NoFriendsViewHolder noFriendsViewHolder = (NoFriendsViewHolder) holder;

                switch (state) {
                    case active:
                        noFriendsViewHolder.binding.txtTitle.setText(R.string.no_friends);
                        break;


                    case pending:
                        noFriendsViewHolder.binding.txtTitle.setText(R.string.no_active_prending_request);
                        // Only the pending placeholder also sets its text color.
                        noFriendsViewHolder.binding.txtTitle.setTextColor(context.getResources().getColor(R.color.colorText));
                        break;
                }
                break;
        }
    }


    public class FriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public RemoveItemBaseBinding binding;

        public FriendViewHolder(View itemView, RemoveItemBaseBinding listBinding) {

            super(itemView);

            this.binding = listBinding;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // share the list with the tapped friend
            if (!"-1".equals(listId)) {

                final EntityUserAccount accountInfo = AccountHelper.getUserAccount(context);


                if (accountInfo != null && !accountInfo.isLogout) {

                    // getAdapterPosition gives the row's current index, so the friend matches the
                    // tapped row even if rows changed since binding.
                    CheckFriendID myFriend = friends.get(getAdapterPosition());

                    ServisImp serviceImp = ServisImp.getInstance(context);
                    // The callback is registered before the share request is sent; when the
                    // service returns a value it pops the back stack and calls
                    // slDAO().isShared(true, listId) on the Room database.
                    serviceImp.serviceOnReturn(new ValueConsumer() {
                        @Override
                        public void accept(Object value) {
                            ((MainActivity) context).getSupportFragmentManager().popBackStack();
                            RoomDB.getDatabase(context).slDAO().isShared(true, listId);
                        }
                    });
                    serviceImp.servisShareReferencedListV2(accountInfo.activeEmail, myFriend.getId(), listId);
                }
            }
        }
    }

    /**
     * Pending rows act only through their buttons; tapping the row itself does nothing.
     */
    public class PendingFriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public ItemBindingBase binding;

        public PendingFriendViewHolder(View itemView, ItemBindingBase listBinding) {

            super(itemView);

            this.binding = listBinding;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Holder for the single placeholder row shown when there are no friends.
     */
    public class NoFriendsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TitleBaseBinding binding;

        public NoFriendsViewHolder(View itemView, TitleBaseBinding listBinding) {

            super(itemView);

            this.binding = listBinding;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
        }
    }


}
