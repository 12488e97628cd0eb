/*
 * One callback; SyncAdapter uses it to receive fetched lists from ServisImp.
 */
package app.callbacks;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer;

public interface ServiceListener {
    void onReturn(SLContainer container);
}
