package app.billing2;

// Data access for the purchase_status table.
public interface PurchaseDao
{
}
