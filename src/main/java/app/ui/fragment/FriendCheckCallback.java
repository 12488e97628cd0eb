/*
 * Receives the friendship check result for a ShareListFragment. A non-null CheckFriendList
 * replaces the pending adapter's friends with the requested ones and the active adapter's with the
 * accepted ones, and both are refreshed. The progress indicator is hidden whether or not a result
 * arrived.
 */
package app.ui.fragment;

import app.callbacks.ValueConsumer;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.CheckFriendList;

public class FriendCheckCallback implements ValueConsumer {
    public final ShareListFragment shareListFragment;

    public FriendCheckCallback(ShareListFragment shareListFragment) {
        this.shareListFragment = shareListFragment;
    }

    @Override
    public void accept(Object o) {
        if (o != null) {
            CheckFriendList checkFriendList = (CheckFriendList) o;
            shareListFragment.pendingAdapter.friends = checkFriendList.getRequestedFriends();
            shareListFragment.pendingAdapter.notifyDataSetChanged();

            shareListFragment.activeAdapter.friends = checkFriendList.getAcceptedFriends();
            shareListFragment.activeAdapter.notifyDataSetChanged();
        }
        ((MainActivity)shareListFragment.context).hideProgress();
    }
}
