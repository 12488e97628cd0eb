/*
 * A single id string with a getter.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

/** A friend named by e-mail. */
public class CheckFriendID {
    public String id;

    public String getId() {
        return id;
    }
}
