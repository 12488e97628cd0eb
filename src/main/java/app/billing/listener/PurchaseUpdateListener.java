package app.billing.listener;

import java.util.HashMap;

import c.a.a.a.u;

public interface PurchaseUpdateListener {
    /** The purchases that billing holds, by product id. */
    void onProductsUpdated(HashMap<String, u> haveProductsHashMap);
}
