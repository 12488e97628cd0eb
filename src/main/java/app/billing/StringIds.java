/*
 * Copies the app's Android string resource ids for billing messages into constants of an
 * app.billing class, so billing code reads them here rather than from the generated R class.
 */
package app.billing;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

/**
 * Android string resource ids for billing messages.
 */
final public class StringIds {

    /**
     * Each value is an int resource id, not the message text; it has to be resolved through a
     * Context to get the string.
     */
    public static final int already_purchased = R.string.already_purchased;
    public static final int error_occurred = R.string.error_occurred;
    public static final int in_app_purchase_is_not_suppored = R.string.in_app_purchase_is_not_suppored;
    public static final int no_purchase = R.string.no_purchase;
    public static final int not_connected_to_google = R.string.not_connected_to_google;
    public static final int pro_succesfully_bought = R.string.pro_succesfully_bought;
    public static final int purchase_acknowledged = R.string.purchase_acknowledged;
    public static final int purchase_is_on_pending = R.string.purchase_is_on_pending;
    public static final int succuss_buy = R.string.succuss_buy;
    public static final int user_canceled_purchase = R.string.user_canceled_purchase;
}
