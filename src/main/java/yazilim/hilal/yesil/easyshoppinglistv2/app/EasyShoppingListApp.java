/*
 * Starts crash reporting, then hands the service layer two decrypted string resources before
 * anything else can use it.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.app;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class EasyShoppingListApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this,new Crashlytics());
        getApplicationContext();
        // Both values come from DataManager.decrypt applied to string resources, so the service
        // singleton is configured once per process, before any activity runs.
        ServisImp.init(DataManager.decrypt(this, getString(R.string.encrypt_username)), DataManager.decrypt(this, getString(R.string.encrypt_sifre)));
    }
}
