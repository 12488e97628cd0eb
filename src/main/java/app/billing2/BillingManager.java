/*
 * Runs in-app purchasing for one activity through a single shared instance: setSkus seeds a Room
 * table with one not-bought row per product id, initialize builds the billing client and binds to
 * the store service, and the chosen BillingAction then either fetches prices through
 * querySkuDetails or re-reads owned purchases through refreshPurchases. Purchase updates from the
 * client reach handlePurchases, which marks products bought in the table and acknowledges them.
 * The product id list lives in the static AppHelper.messages and is shared by every method here.
 * The activity field must be set before setSkus or initialize, since both use it. hasPurchased
 * answers from the table, not from the store.
 */
package app.billing2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import c.a.a.a.g_2;
import c.a.a.a.j_2;
import c.a.a.a.k_2;
import c.a.a.a.l_2;
import c.a.a.a.m_2;
import c.a.a.a.n_2;
import c.a.a.a.o;
import c.a.a.a.p;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.s;
import c.a.a.a.t;
import c.a.a.a.u;
import c.a.a.a.v;
import c.a.a.a.w;
import c.a.a.a.x;

import com.android.billingclient.api.ProxyBillingActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.billing.StringIds;
import app.billing.listener.BillingEventListener;
import app.billing.listener.BillingResultListener;
import app.billing.listener.PurchaseUpdateListener;

import org.json.JSONObject;

import yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main.BillingDB;

public class BillingManager extends AppHelper{

    /**
     * Static so that callbacks can reach the manager through getInstance(); the lint suppression
     * is needed because the instance holds an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static BillingManager instance = null;

    //region purchase_condition_region_definition
    public boolean skuAdded = false;
    //endregion

    //region in_app_purchase_region_definition
    public c.a.a.a.d_2 billingClient;
    public BillingEventListener purchaseListener;
    /**
     * Receives price lists from querySkuDetails: the fetched list on success, an empty list on
     * failure. It must be set before initialize runs with GetPriceProducts, because the success
     * path calls it directly.
     */
    public BillingResultListener skuListener;
    /**
     * Optional; refreshPurchases hands it the id-to-purchase map after each refresh that returns a
     * list.
     */
    public PurchaseUpdateListener productListener;
    /**
     * Assigned only at the end of initialize, so it stays null until initialize has run.
     */
    public c.a.a.a.b_2 acknowledgeListener;
    /**
     * Holds the dialog started by startProgressDialog; dismissing it leaves the reference in
     * place.
     */
    public KProgressHUD progressDialog;
    /**
     * Keyed by product id and replaced with a new map on every mapSkuDetails call.
     */
    public HashMap<String, w> skuDetails = new HashMap<>();
    /**
     * Keyed by product id and replaced with a new map on every refreshPurchases call that gets a
     * list.
     */
    public HashMap<String, u> purchases = new HashMap<>();
    //endregion

    //region get_instance_and_initialize_region
    public static BillingManager getInstance(){
        // Created on first use; later calls return the same object, so the activity and listeners
        // set on it persist between calls.
        if(instance == null)
            instance = new BillingManager();

        return instance;
    }

    /**
     * Used for toasts, the Room database and the client. Set it before setSkus or initialize;
     * initialize throws IllegalArgumentException when it is null.
     */
    public Activity activity;

    //endregion

    //region in_app_purchase_region
    public enum BillingAction{
        /**
         * Selects what the connection listener in initialize runs: a price query or a purchase
         * refresh.
         */
        GetPriceProducts,
        CheckProductStatus
    }

    /**
     * Receives each purchase update forwarded by initialize's listener. Code 0 with a list walks
     * the purchases: state 1 on a known id marks its row bought, toasts success and acknowledges
     * it when c() is false, while state 2 only toasts pending. Codes 1, 7 and 6 each show their
     * own message, and any other code shows nothing.
     */
    public final void handlePurchases(s result, List<u> purchases) {
        if (result.a == 0 && purchases != null) {
            for (u purchase : purchases) {
                if (purchase.a() == 1) {
                    for (String skuitem : AppHelper.messages) {
                        // Ids are compared exactly, and the break stops at the first match, so a
                        // duplicated id in messages is handled once.
                        if (purchase.b().equals(skuitem)) {


                            PurchaseDao dao = BillingDB.getDatabase(this.activity).purchaseDao();
                            dao.setBought(true, purchase.b());

                            super.showCenteredToast(activity, activity.getString(StringIds.succuss_buy));
                            if (!purchase.c()) {
                                acknowledgePurchase(purchase);
                            }
                            break;
                        }
                    }


                } else if (purchase.a() == 2) {
                    super.showCenteredToast(activity, activity.getString(StringIds.purchase_is_on_pending));
                }
            }
        } else if (result.a == 1) {
            super.showCenteredToast(activity, activity.getString(StringIds.user_canceled_purchase));
        } else if (result.a == 7) {
            super.showCenteredToast(activity, activity.getString(StringIds.already_purchased));

        } else if (result.a == 6) {
            super.showCenteredToast(activity, activity.getString(StringIds.error_occurred));
        }
    }

    public final void showNotConnected() {
        super.showCenteredToast(activity, activity.getString(StringIds.not_connected_to_google));
    }

    // A non-cancellable progress dialog while billing answers.
    public void startProgressDialog(String label) {
        // Closing any earlier dialog first keeps a second call from leaving an orphaned dialog on
        // screen.
        dismissProgressDialog();
        progressDialog = new KProgressHUD(activity).setLabel(label).show();
    }

    /**
     * Does not clear progressDialog, but startProgressDialog replaces it anyway.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Requests details for every id in AppHelper.messages as type inapp, waiting up to 30000 ms,
     * and reports through the listener below. Failures found before the request goes out (a()
     * false, or a null from the submit call) are sent to the same listener with a non-zero code,
     * so callers learn about them through skuListener too.
     */
    public final void querySkuDetails() {
        List<String> skuList = AppHelper.messages;

        // Copying gives the request its own list, so a later setSkus that replaces messages does
        // not change it.
        ArrayList<String> skuList1 = new ArrayList<>(skuList);
        c.a.a.a.d_2 client = billingClient;
        x skuDetailsListerner = new x() {
            @Override
            public void a(s result, List<w> skuDetailsList) {
                if (result.a == 0 && skuDetailsList != null) {
                    skuListener.onBillingResult(skuDetailsList);
                    // Close the progress dialog once the prices are known
                    KProgressHUD progress = BillingManager.getInstance().progressDialog;
                    if (progress != null) {
                        progress.mFinished = true;
                        Dialog dialog = progress.mProgressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            progress.mProgressDialog.dismiss();
                        }
                        Handler handler = progress.mGraceTimer;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            progress.mGraceTimer = null;
                        }
                    }
                } else if (skuListener != null) {
                    // No prices: the listener closes the dialog and tells the user.
                    skuListener.onBillingResult(new ArrayList<>());
                }
            }

        };

        // The cast ties this method to l_2; a billingClient of any other type throws
        // ClassCastException here.
        l_2 clientImpl = (l_2) client;
        if (!clientImpl.a()) {
            skuDetailsListerner.a(t.n, null);
        } else if (TextUtils.isEmpty("inapp")) {
            c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            skuDetailsListerner.a(t.f, null);
        } else if (clientImpl.a(new c.a.a.a.f_2(clientImpl, "inapp", skuList1, skuDetailsListerner), 30000L,
                new g_2(skuDetailsListerner)) == null) {
            // A null from the submit call means the request never started, so the listener gets
            // clientImpl.b() as its result.
            skuDetailsListerner.a(clientImpl.b(), null);
        }
    }

    /**
     * Keeps only details whose productId JSON field equals a known id. For example, messages [a,
     * b] with details for b and c give {b}. Ids missing from the result are absent, so get()
     * returns null for them.
     */
    public final HashMap<String, w> mapSkuDetails(List<w> skuDetailsList) {
        skuDetails = new HashMap<>();
        for (w details : skuDetailsList) {
            for (String i : AppHelper.messages) {
                if (details.b.optString("productId").equals(i))
                    skuDetails.put(i, details);
            }
        }
        return skuDetails;
    }

    /**
     * Replaces the id list and inserts a not-bought row for each id that has no row yet; existing
     * rows keep their bought flag. skuAdded ends true only if at least one row was inserted. A
     * duplicate inserts once: for [x, x] the first x inserts a row and the second finds a count of
     * 1.
     */
    public BillingManager setSkus(List<String> skus) {
        AppHelper.messages = skus;
        PurchaseDao purchaseDao = BillingDB.getDatabase(this.activity).purchaseDao();
        skuAdded = false;

        for (final String skuu : skus) {
            if (purchaseDao.countByProductName(skuu) == 0) {
                skuAdded = true;
                PurchaseStatus purchaseStatus = new PurchaseStatus();
                purchaseStatus.productName = skuu;
                purchaseStatus.isBought = false;
                purchaseDao.insert(purchaseStatus);
            }
        }
        return this.instance;

    }

    /**
     * Creates a new client on every call, then connects and runs the action. The state listener
     * ignores its result code, so even a failure result still calls querySkuDetails or
     * refreshPurchases, which then handle an unconnected client through their own paths. Returns
     * the shared instance.
     */
    public BillingManager initialize(final BillingAction action) {
        Activity clientActivity = this.activity;
        v purchasesUpdatedListener = new v() {
            @Override
            public void a(s result, List<u> purchases) {
                // Goes through instance rather than this, so updates reach the object that
                // getInstance() holds.
                instance.handlePurchases(result, purchases);
            }
        };
        if (clientActivity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new l_2(clientActivity, 0, 0, true, purchasesUpdatedListener);

        q billingClientStateListener = new q() {
            @Override
            public void a(s billingResult) {
                switch (action) {
                    case GetPriceProducts:
                        querySkuDetails();
                        break;
                    case CheckProductStatus:
                        refreshPurchases();
                        break;
                }
            }
        };

        // Connect to the Play billing service
        l_2 client = (l_2) billingClient;
        // When a() is already true, the action runs at once with t.m and no bind is attempted.
        if (client.a()) {
            c.a.a.b.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClientStateListener.a(t.m);
        } else {
            // client.a holds the connection state: the logs mark 1 as connecting and 3 as closed,
            // and the failure paths below set 0. Only values other than 1 and 3 start a bind.
            int clientState = client.a;
            if (clientState == 1) {
                c.a.a.b.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                billingClientStateListener.a(t.d);
            } else if (clientState == 3) {
                c.a.a.b.a_2.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                billingClientStateListener.a(t.n);
            } else {
                // Set to 1 before binding; every failure path below sets it back to 0, so a later
                // attempt can start again.
                client.a = 1;
                c.a.a.a.c_2 broadcastManager = client.d;
                c.a.a.a.c_2.b_2 receiver = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiver.b records the registration, so the same receiver is never registered
                // twice.
                if (!receiver.b) {
                    // The store's broadcast comes from another app; Android 14 wants that said.
                    if (android.os.Build.VERSION.SDK_INT >= 33)
                        receiverContext.registerReceiver(broadcastManager.b, filter, Context.RECEIVER_EXPORTED);
                    else
                        receiverContext.registerReceiver(broadcastManager.b, filter);
                    receiver.b = true;
                }
                c.a.a.b.a_2.a("BillingClient", "Starting in-app billing setup.");
                // The state listener is handed to client.i, the connection object given to
                // bindService; on a successful bind this method does not call the listener itself.
                client.i = client.new d_2(billingClientStateListener, null);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service resolved for the bind action is used, and only if it
                // belongs to com.android.vending and has a class name.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo info = services.get(0);
                    ServiceInfo serviceInfo = info.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = info.serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // A false return from bindService, like each other failure below,
                            // reports t.c_4 to the state listener after resetting the state to 0.
                            if (client.e.bindService(bindIntent, client.i, 1)) {
                                c.a.a.b.a_2.a("BillingClient", "Service was bonded successfully.");
                            } else {
                                c.a.a.b.a_2.b("BillingClient", "Connection to Billing service is blocked.");
                                client.a = 0;
                                c.a.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                                billingClientStateListener.a(t.c_4);
                            }
                        } else {
                            c.a.a.b.a_2.b("BillingClient", "The device doesn't have valid Play Store.");
                            client.a = 0;
                            c.a.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                            billingClientStateListener.a(t.c_4);
                        }
                    } else {
                        client.a = 0;
                        c.a.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                        billingClientStateListener.a(t.c_4);
                    }
                } else {
                    client.a = 0;
                    c.a.a.b.a_2.a("BillingClient", "Billing service unavailable on device.");
                    billingClientStateListener.a(t.c_4);
                }
            }
        }

            // acknowledgePurchase passes every outcome to this listener, success or failure, and
            // each call toasts the acknowledged message and restarts the app.
            acknowledgeListener = new c.a.a.a.b_2() {
                @Override
                public void a(s result) {
                    BillingManager.super.showCenteredToast(activity, activity.getString(StringIds.purchase_acknowledged));
                    BillingManager.super.restartApp(activity);
                }
            };

        return this.instance;
    }

    /**
     * Checks a feature, builds purchase parameters from the given details only, validates them,
     * fetches the buy intent within 5000 ms and starts ProxyBillingActivity with it. Failures go
     * to launchClient.a(...) or to the listener at launchClient.d, and nothing is returned to the
     * caller. The activity parameter shadows the field, so the proxy activity and the unsupported
     * toast use the caller's activity.
     */
    public void launchPurchaseFlow(Activity activity, w skuDetails) {
        c.a.a.a.d_2 client = billingClient;
        if (client!=null) {
            l_2 clientImpl = (l_2) client;
            // Check whether in-app items can be bought on this client
            s featureResult;
            if (!clientImpl.a()) {
                featureResult = t.n;
            } else {
                int feature = -1;
                // The feature id comes from matching the string's hashCode against a single case;
                // any other value falls through to the Unsupported feature branch with t.r. Id 2
                // asks clientImpl.a("inapp").
                switch ("inAppItemsOnVr".hashCode()) {
                    case 292218239:
                        feature = 2;
                        break;
                    default:
                        break;
                }
                if (feature != 0) {
                    if (feature != 1) {
                        if (feature != 2) {
                            if (feature != 3) {
                                if (feature != 4) {
                                    c.a.a.b.a_2.b("BillingClient", "Unsupported feature: ".concat("inAppItemsOnVr"));
                                    featureResult = t.r;
                                } else {
                                    featureResult = clientImpl.m ? t.m : t.h;
                                }
                            } else {
                                featureResult = clientImpl.a("subs");
                            }
                        } else {
                            featureResult = clientImpl.a("inapp");
                        }
                    } else {
                        featureResult = clientImpl.k ? t.m : t.h;
                    }
                } else {
                    featureResult = clientImpl.j ? t.m : t.h;
                }
            }
            // Any non-zero code shows the not-supported toast and stops.
            if (featureResult.a == 0) {
                // Only a is set: b, c, d and g stay null, e is false and f is 0, so the
                // replacement and extra-param checks below take their default paths.
                r purchaseParams = new r();
                purchaseParams.a = skuDetails;
                String sku = null;
                purchaseParams.b = null;
                purchaseParams.c = null;
                purchaseParams.d = null;
                purchaseParams.e = false;
                purchaseParams.f = 0;
                purchaseParams.g = null;
                l_2 launchClient = (l_2) billingClient;
                s launchResult;
                // Labeled block: each break launch skips the final t.m assignment, so launchResult
                // is t.m only when the proxy activity was started.
                launch: {
                    if (!launchClient.a()) {
                        launchResult = t.n;
                        launchClient.a(launchResult);
                    } else {
                        w typeDetails = purchaseParams.a;
                        String skuType;
                        if (typeDetails == null) {
                            skuType = null;
                        } else {
                            // The type is read from the details JSON with optString, so a missing
                            // field gives an empty string, which passes the null check below.
                            skuType = typeDetails.b.optString("type");
                        }
                        w idDetails = purchaseParams.a;
                        if (idDetails != null) {
                            sku = idDetails.a();
                        }
                        w rewardDetails = purchaseParams.a;
                        int hasRewardToken;
                        if (rewardDetails != null && rewardDetails.b.has("rewardToken")) {
                            hasRewardToken = 1;
                        } else {
                            hasRewardToken = 0;
                        }
                        // Checks run in a fixed order: sku, type, subscription support,
                        // replacement support and then extra-param support; the first that fails
                        // sets the result and ends the block.
                        if (sku == null) {
                            c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SKU can't be null.");
                            launchResult = t.k;
                            launchClient.a(launchResult);
                        } else if (skuType == null) {
                            c.a.a.b.a_2.b("BillingClient", "Please fix the input params. SkuType can't be null.");
                            launchResult = t.l;
                            launchClient.a(launchResult);
                        } else if (skuType.equals("subs") && !launchClient.j) {
                            c.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                            launchResult = t.p;
                            launchClient.a(launchResult);
                        } else {
                            int replacesSku;
                            if (purchaseParams.b != null) {
                                replacesSku = 1;
                            } else {
                                replacesSku = 0;
                            }
                            if (replacesSku != 0 && !launchClient.k) {
                                c.a.a.b.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                                launchResult = t.q;
                                launchClient.a(launchResult);
                            } else if ((!purchaseParams.e && purchaseParams.d == null && purchaseParams.g == null
                                    && purchaseParams.f == 0 ? 0 : 1) != 0 && !launchClient.l) {
                                c.a.a.b.a_2.b("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                launchResult = t.g;
                                launchClient.a(launchResult);
                            } else if (hasRewardToken != 0 && !launchClient.l) {
                                c.a.a.b.a_2.b("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                launchResult = t.g;
                                launchClient.a(launchResult);
                            } else {
                                // 41 is the combined length of the two fixed texts, 28 + 13. For
                                // sku coins and type inapp, the first argument is 5 + 41 + 5 = 51.
                                int logLength = sku.length() + 41;
                                c.a.a.b.a_2.a("BillingClient",
                                        c.a.b.a.a_2.a(skuType.length() + logLength, "Constructing buy intent for ", sku,
                                        ", item type: ", skuType));
                                Future future;
                                // With launchClient.l the request carries an extras bundle;
                                // without it, the request is n_2 when a replaced sku is set and o
                                // otherwise.
                                if (launchClient.l) {
                                    boolean pendingSupported = launchClient.n_3;
                                    boolean pendingEnabled = launchClient.p;
                                    Bundle extraParams = c.a.b.a.a_2.c("playBillingLibraryVersion", launchClient.b);
                                    // Each optional extra is added only when its value is
                                    // non-zero, non-empty or true.
                                    if (purchaseParams.d() != 0) {
                                        extraParams.putInt("prorationMode", purchaseParams.d());
                                    }
                                    if (!TextUtils.isEmpty(purchaseParams.a())) {
                                        extraParams.putString("accountId", purchaseParams.a());
                                    }
                                    if (purchaseParams.e()) {
                                        extraParams.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(purchaseParams.b)) {
                                        extraParams.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{purchaseParams.b})));
                                    }
                                    if (!TextUtils.isEmpty(purchaseParams.c())) {
                                        extraParams.putString("oldSkuPurchaseToken", purchaseParams.c());
                                    }
                                    if (!TextUtils.isEmpty(purchaseParams.b())) {
                                        extraParams.putString("developerId", purchaseParams.b());
                                    }
                                    if (pendingSupported && pendingEnabled) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (!rewardDetails.b().isEmpty()) {
                                        extraParams.putString("skuDetailsToken", rewardDetails.b());
                                    }
                                    if (hasRewardToken != 0) {
                                        extraParams.putString("rewardToken", rewardDetails.b.optString("rewardToken"));
                                        int childDirected = launchClient.f;
                                        if (childDirected != 0) {
                                            extraParams.putInt("childDirected", childDirected);
                                        }
                                        int underAgeOfConsent = launchClient.g;
                                        if (underAgeOfConsent != 0) {
                                            extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                                        }
                                    }
                                    // API version is 9 when n_3 is true, otherwise 7 when e() is
                                    // true, otherwise 6; for example, n_3 false and e() false give
                                    // 6.
                                    int apiVersion = launchClient.n_3 ? 9 : purchaseParams.e() ? 7 : 6;
                                    future = launchClient.a(new m_2(launchClient, apiVersion, sku, skuType, extraParams),
                                            5000L, null);
                                } else {
                                    future = replacesSku != 0
                                            ? launchClient.a(new n_2(launchClient, purchaseParams, sku), 5000L, null)
                                            : launchClient.a(new o(launchClient, sku, skuType), 5000L, null);
                                }
                                try {
                                    // Blocks the calling thread for up to 5000 ms while waiting
                                    // for the buy intent bundle.
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = c.a.a.b.a_2.b(buyIntentBundle, "BillingClient");
                                    String debugMessage = c.a.a.b.a_2.a(buyIntentBundle, "BillingClient");
                                    // A non-zero code from the bundle is wrapped with its debug
                                    // message and sent to the listener at launchClient.d instead
                                    // of launchClient.a.
                                    if (responseCode != 0) {
                                        c.a.a.b.a_2.b("BillingClient",
                                                new StringBuilder(52)
                                                .append("Unable to buy item, Error response code: ").append(responseCode)
                                                .toString());
                                        s.b_2 resultBuilder = s.a();
                                        resultBuilder.a = responseCode;
                                        resultBuilder.b = debugMessage;
                                        launchResult = resultBuilder.a();
                                        launchClient.d.a().a(launchResult, null);
                                        break launch;
                                    }
                                    // The proxy activity receives the result receiver
                                    // launchClient.r and the BUY_INTENT PendingIntent taken from
                                    // the bundle.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("result_receiver", launchClient.r);
                                    intent.putExtra("BUY_INTENT",
                                            (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    // The StringBuilder capacity is only a starting size; the
                                    // builder grows if the text is longer.
                                    int messageLength = sku.length() + 68;
                                    c.a.a.b.a_2.b("BillingClient",
                                            new StringBuilder(messageLength)
                                            .append("Time out while launching billing flow: ; for sku: ").append(sku)
                                            .append("; try to reconnect").toString());
                                    launchResult = t.o;
                                    launchClient.a(launchResult);
                                    break launch;
                                } catch (Exception e) {
                                    int messageLength = sku.length() + 69;
                                    c.a.a.b.a_2.b("BillingClient",
                                            new StringBuilder(messageLength)
                                            .append("Exception while launching billing flow: ; for sku: ").append(sku)
                                            .append("; try to reconnect").toString());
                                    launchResult = t.n;
                                    launchClient.a(launchResult);
                                    break launch;
                                }
                                launchResult = t.m;
                            }
                        }
                    }
                }
                int launchResponseCode = launchResult.a;
            } else {
                super.showCenteredToast(activity, activity.getString(StringIds.in_app_purchase_is_not_suppored));
            }
        }
        else{
            showNotConnected();
        }
    }

    /**
     * Sends only state-1 purchases whose JSON acknowledged field is false; a missing field counts
     * as acknowledged and is skipped. The token comes from token, falling back to purchaseToken.
     * Every outcome, including an unconnected client, an empty token or n_3 being false, reaches
     * acknowledgeListener.
     */
    public final void acknowledgePurchase(u detail) {
        if (detail.a() == 1) {
            if (!detail.c.optBoolean("acknowledged", true)) {
                JSONObject jSONKey = detail.c;
                String purchaseToken = jSONKey.optString("token", jSONKey.optString("purchaseToken"));
                String developerPayload = detail.c.optString("developerPayload");

                c.a.a.a.a_2 params = new c.a.a.a.a_2(null);
                params.a = developerPayload;
                params.b = purchaseToken;

                c.a.a.a.d_2 client = billingClient;
                if (client!=null) {
                    // This is null until initialize has run, so acknowledgement depends on
                    // initialize being called first.
                    c.a.a.a.b_2 listener = this.acknowledgeListener;
                    l_2 clientImpl = (l_2) client;
                    if (!clientImpl.a()) {
                        listener.a(t.n);
                    } else if (TextUtils.isEmpty(params.b)) {
                        c.a.a.b.a_2.b("BillingClient", "Please provide a valid purchase token.");
                        listener.a(t.i);
                    } else if (!clientImpl.n_3) {
                        listener.a(t.b);
                    } else if (clientImpl.a(new j_2(clientImpl, params, listener), 30000L, new k_2(listener)) == null) {
                        listener.a(clientImpl.b());
                    }

                }
            else{
                    showNotConnected();
                }
            }

        } else
            detail.a();
    }

    /**
     * Reads owned inapp purchases while blocking for up to 5000 ms, then syncs the table. Known
     * ids with state 1 become bought and are acknowledged, and known ids with no purchase become
     * not bought. Ids that have a purchase in another state keep their stored flag. When the
     * result's list is null, nothing is written and productListener is not called.
     */
    public final void refreshPurchases() {
        List<u> purchasesList = new ArrayList<>();
        c.a.a.a.d_2 client = billingClient;
        if (client!=null) {
            l_2 clientImpl = (l_2) client;
            String skuType = "inapp";
            u.a_2 purchasesResult;
            if (!clientImpl.a()) {
                purchasesResult = new u.a_2(t.n, null);
            } else if (TextUtils.isEmpty(skuType)) {
                c.a.a.b.a_2.b("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new u.a_2(t.f, null);
            } else {
                Future future = clientImpl.a(new p(clientImpl, skuType), 5000L, null);
                try {
                    purchasesResult = (u.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    // A timeout or cancellation maps to t.o and any other exception to t.j, each
                    // with a null second argument.
                    purchasesResult = new u.a_2(t.o, null);
                } catch (Exception e) {
                    purchasesResult = new u.a_2(t.j, null);
                }
            }

            purchasesList = purchasesResult.a;
            if (purchasesList != null) {
                for (u purchase : purchasesList) {
                    for (String item : AppHelper.messages) {
                        if (purchase.b().equals(item)) {

                            // acknowledgePurchase skips purchases already marked acknowledged, so
                            // repeated refreshes do not send them again.
                            if (purchase.a() == 1) {
                                PurchaseDao purchaseDao = BillingDB.getDatabase(this.activity).purchaseDao();
                                purchaseDao.setBought(true, purchase.b());

                                acknowledgePurchase(purchase);
                            }
                        }
                    }
                }

                // Rebuilt from scratch, so a purchase that no longer comes back also disappears
                // from this map.
                this.purchases = new HashMap<>();
                for (u purchase : purchasesList) {
                    for (String iproduct : AppHelper.messages) {
                        if (purchase.b().equals(iproduct))
                            this.purchases.put(iproduct, purchase);
                    }
                }
                HashMap<String, u> myPurchased = this.purchases;
                // Example: messages [a, b] with only a owned in state 1 leave a bought and set b
                // not bought.
                for (String id : AppHelper.messages) {
                    u getPurchased = myPurchased.get(id);
                    if (getPurchased == null) {
                        PurchaseDao purchaseDao = BillingDB.getDatabase(this.activity).purchaseDao();
                        purchaseDao.setBought(false, id);

                    }
                }


                if (this.productListener != null) {
                    this.productListener.onProductsUpdated(myPurchased);
                }
            }
        }
        else{
            showNotConnected();
        }
    }

    //endregion

    //region product_mapping_and_tasks
    public boolean hasPurchased(String itemid) {
        // Reads only the stored flag, which is as current as the last write by setSkus,
        // handlePurchases or refreshPurchases.
        PurchaseDao purchaseDao = BillingDB.getDatabase(this.activity).purchaseDao();
        boolean isPurchased = purchaseDao.isBought(itemid);
        return isPurchased;
    }

    //endregion


}
