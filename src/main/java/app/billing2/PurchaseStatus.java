/*
 * Holds one purchase_status row: its key, product name and bought flag.
 */
package app.billing2;

public class PurchaseStatus
{

	public int uid;
	public String productName;
	public boolean isBought;

	public String getProductName()
	{
		return productName;
	}
}
