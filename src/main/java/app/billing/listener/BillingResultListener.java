package app.billing.listener;

import java.util.List;

import c.a.a.a.w;

public interface BillingResultListener {
    /** The product details that billing answered with; empty when it had none. */
    void onBillingResult(List<w> skuDetailsList);
}
