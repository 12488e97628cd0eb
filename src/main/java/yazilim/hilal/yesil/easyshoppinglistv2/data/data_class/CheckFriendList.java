/*
 * Holds two lists of friend ids with getters. Both stay null until something assigns them, so
 * callers must check before iterating.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

import java.util.List;

/** The user's friends: requests that wait for an answer, and accepted friends. */
public class CheckFriendList {
    public List<CheckFriendID> requestedFriends;

    public List<CheckFriendID> acceptedFriends;

    public List<CheckFriendID> getRequestedFriends() {
        return requestedFriends;
    }

    public List<CheckFriendID> getAcceptedFriends() {
        return acceptedFriends;
    }
}
