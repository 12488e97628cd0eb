/*
 * Handles the check list's options popup. Only the share item is acted on: it opens
 * ShareListFragment for the fragment's list if an account is signed in, and otherwise shows a
 * snackbar on the view.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.AccountHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

public class ShareMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Read for its context and listId at click time, not copied at construction.
     */
    public final CheckListFragment fragment;
    public final View view;

    public ShareMenuItemListener(CheckListFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_share_list:

                EntityUserAccount userAccount = AccountHelper.getAccount(fragment.context);
                // A stored account marked isLogout counts as signed out, the same as having no
                // account.
                if (userAccount == null || userAccount.isLogout) {
                    DataManager.showSnackBar(view, fragment.context.getString(R.string.you_must_sign));
                } else {
                    Fragment cartFragment = new ShareListFragment();
                    Bundle bundle = new Bundle();
                    // The list id is passed as shareListId. It may be empty or null if the
                    // fragment had no arguments.
                    bundle.putString("shareListId", fragment.listId);
                    cartFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = ((MainActivity) fragment.context).getSupportFragmentManager().beginTransaction();
                    // add keeps the check list's view underneath, so its onDestroyView does not
                    // run; addToBackStack lets back remove the share screen.
                    fragmentTransaction.add(R.id.fragment_container, cartFragment, null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // True marks the share item as handled; any other id falls through to false.
                return true;
        }
        return false;
    }
}
