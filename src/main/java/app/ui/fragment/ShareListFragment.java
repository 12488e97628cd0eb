/*
 * Shows two friend lists for sharing a shopping list, pending requests and accepted friends, each
 * in its own RecyclerView with a ShareListAdapter. onCreateView reads the optional shareListId
 * argument, builds both adapters and wires the add-friend and back buttons. It then starts a
 * friendship check whose FriendCheckCallback fills the adapters and hides the progress indicator
 * shown here.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBindingBase;
import app.adapters.ShareListAdapter;
import app.util.AccountHelper;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class ShareListFragment extends RevealFragment {

    public Context context;
    public RecyclerBindingBase binding;
    public ShareListAdapter pendingAdapter;
    public ShareListAdapter activeAdapter;

    /**
     * Used when no "shareListId" argument is given. Only the active adapter receives this value;
     * the pending adapter is always given "-1".
     */
    public String shareListId = "-1";


    public MainActivity getMainActivity(){
        return ((MainActivity)context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Crashlytics.log(" FragmentShareList");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_list, group, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);

        Bundle args = getArguments();
        if (args != null && args.containsKey("shareListId")) {
            shareListId = args.getString("shareListId");
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        pendingAdapter = new ShareListAdapter(context, ShareListAdapter.FriendListState.pending,"-1");
        binding.pendingList.setLayoutManager(mLayoutManager);
        binding.pendingList.setAdapter(pendingAdapter);


        activeAdapter = new ShareListAdapter(context, ShareListAdapter.FriendListState.active,shareListId);
        // A new LinearLayoutManager is needed because one layout manager cannot be attached to two
        // RecyclerViews at once.
        mLayoutManager = new LinearLayoutManager(context);
        binding.friendsList.setLayoutManager(mLayoutManager);
        binding.friendsList.setAdapter(activeAdapter);

        binding.imgAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentTransaction transaction = ((MainActivity)context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, new AddFriendFragment(), null);
                // Adding the transaction to the back stack lets back navigation return from
                // AddFriendFragment to this list.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        binding.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareListFragment.super.revealOnLayout(view);
                ((MainActivity)context).getSupportFragmentManager().popBackStack();
            }
        });


        // showProgress must be balanced. FriendCheckCallback hides it once the check returns, and
        // the else branch hides it at once when there is no stored account or the account is
        // logged out. The callback is registered before servisCheckFriendship starts the request.
        getMainActivity().showProgress();
        EntityUserAccount entityUserAccount = AccountHelper.getUserAccount(context);
        if (entityUserAccount != null && !entityUserAccount.isLogout) {
            ServisImp servis = ServisImp.getInstance(context);
            servis.serviceOnReturn(new FriendCheckCallback(this));
            servis.servisCheckFriendship(entityUserAccount.activeEmail,context,false);
        } else {
            getMainActivity().hideProgress();
        }

        return root;
    }

}
