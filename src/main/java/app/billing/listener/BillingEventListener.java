/*
 * Declares an empty marker interface for billing events; it has no methods.
 */
package app.billing.listener;

public interface BillingEventListener {
}
