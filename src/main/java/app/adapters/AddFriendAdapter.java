/*
 * Shows the outcome of a friend search as one row and sends a friendship request when that row is
 * tapped. The caller sets searchResult and friendshipState. getItemCount gives one row once
 * searchResult is set, and getItemViewType chooses the result layout when the service reported
 * success 1 and the no-result layout otherwise. onBindViewHolder fills the result row with the
 * found email and a message chosen by friendshipState, and a tap on that row checks the signed-in
 * account before calling the friendship service.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractResultBinding;
import app.databinding.AbstractTitleBinding;
import app.util.AccountHelper;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityFriendList;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class AddFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picks which message the result row shows; onBindViewHolder maps each of the four values to
     * its own string resource.
     */
    public enum FriendshipState {
        REQUESTED_FRIENDSHIP, YOU_ARE_ALREADY_FRIEND, FRIENDSHIP_ALREADY_REQUSTED, NONE
    }

    public Context context;
    public LayoutInflater inflater;

    /**
     * Last search response; null means no search has been shown yet, so the list is empty.
     */
    public ResultServis searchResult = null;
    /**
     * Starts at NONE and goes back to NONE through resetState; nothing here calls notify when it
     * changes, so the caller must refresh the row.
     */
    public FriendshipState friendshipState = FriendshipState.NONE;


    public AddFriendAdapter(Context context) {
        Crashlytics.log("AdapterAddFriend");
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * View type 1 inflates the result layout and 2 the no-result layout, the two values
     * getItemViewType returns.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractResultBinding resultBinding;
        AbstractTitleBinding noResultBinding;
        switch (viewType) {
            case 1:
                resultBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_add_friend_result, parent, false);
                return new ResultHolder(resultBinding.getRoot(), resultBinding);
            case 2:
                noResultBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_add_friend_no_result, parent, false);
                return new NoResultHolder(noResultBinding.getRoot(), noResultBinding);
            default:
                return null;
        }

    }

    /**
     * At most one row: for example, a response with success 0 still counts as one row and shows
     * the no-result layout.
     */
    @Override
    public int getItemCount() {
        return searchResult == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (searchResult != null && searchResult.getSucesss() == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * Only clears the message state; the row keeps its old text until it is bound again.
     */
    public void resetState() {
        friendshipState = FriendshipState.NONE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                ResultHolder resultHolder = (ResultHolder) holder;
                resultHolder.binding.titleText.setText(searchResult.getEmail());
                // The email is set first, then this switch replaces the message text, so a reused
                // holder never keeps an older message.
                switch (friendshipState) {
                    case REQUESTED_FRIENDSHIP:
                        resultHolder.binding.resultText.setText(context.getString(R.string.requested_friendship));
                        break;
                    case YOU_ARE_ALREADY_FRIEND:
                        resultHolder.binding.resultText.setText(context.getString(R.string.already_friend));
                        break;
                    case FRIENDSHIP_ALREADY_REQUSTED:
                        resultHolder.binding.resultText.setText(context.getString(R.string.friendsip_already_requested));
                        break;
                    case NONE:
                        resultHolder.binding.resultText.setText(context.getString(R.string.result_friendship_none));
                        break;
                }
                break;
            case 2:
                NoResultHolder noResultHolder = (NoResultHolder) holder;
                break;
        }
    }


    /**
     * Search Result
     */

    public class ResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AbstractResultBinding binding;

        public ResultHolder(@NonNull View itemView, AbstractResultBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setOnClickListener(this);
        }

        /**
         * A tap needs a stored account that is not logged out; otherwise a login warning is shown
         * and nothing is sent.
         */
        @Override
        public void onClick(View view) {
            EntityUserAccount entityUserAccount = AccountHelper.getAccount(context);
            if (entityUserAccount != null && !entityUserAccount.isLogout) {
                // Comparing the signed-in email with the found email stops a request to oneself.
                if (entityUserAccount.activeEmail.equals(searchResult.getEmail())) {
                    DataManager.showSnackBar(view, context.getString(R.string.ownself_friendship));
                } else {

                    // The friend entry sent with the request is marked accepted and has an empty
                    // name; Gson turns it into the JSON body.
                    EntityFriendList entityFriendList = new EntityFriendList();
                    entityFriendList.friendEmail = searchResult.getEmail();
                    entityFriendList.isAccepted = true;
                    entityFriendList.friendName = "";
                    Gson serializer = new Gson();
                    String sendJson = serializer.toJson(entityFriendList);
                    // The found user's email, the sender's email and the JSON go to the service
                    // together with this adapter.
                    ServisImp.getInstance(context).servisRequestFriendship(searchResult.getEmail(), entityUserAccount.activeEmail, sendJson, AddFriendAdapter.this);
                }
            } else {
                DataManager.showSnackBar(view, context.getString(R.string.toast_warning_login));
            }
        }
    }

    /**
     * No Result
     */
    public class NoResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public NoResultHolder(@NonNull View itemView, AbstractTitleBinding binding) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
