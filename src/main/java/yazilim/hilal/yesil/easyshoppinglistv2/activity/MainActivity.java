/*
 * Hosts the fragment container that every screen here is placed into, and ties together purchase
 * status, ad callbacks, Google and Facebook sign-in results, JSON backups to storage or Drive, and
 * a sync account. onCreate sets all of these up once and registers syncObserver on syncFinishUri;
 * onDestroy unregisters it. A gated feature opens in steps: showRewardedAd stores pendingAction
 * and shows the loading overlay, a(ff) sets shouldRefresh, and the next G callback calls
 * openSelectedScreen and clears the flag. showProgress and hideProgress share the overlay views
 * and the window's not-touchable flag, and many callbacks end in hideProgress so input comes back
 * whether the step succeeds or fails.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import c.a.a.a.u;
import c.e.a.b.a.h_2;
import c.e.a.b.a.w.c_2;
import c.e.a.b.i.a.c92;
import c.e.a.b.i.a.ff;
import c.e.a.b.i.a.if_;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInCommon;
import com.google.android.gms.auth.api.signin.internal.SignOutCall;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ToTaskStatusListener;
import com.google.android.gms.common.internal.ToVoidResultConverter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.apache.ApacheHttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.common.base.Joiner;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.gotev.speech.Speech;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import app.actions.DialogDismissListener;
import app.actions.DriveFileListController;
import app.actions.FinishActivityListener;
import app.adapters.MainNavAdapter;
import app.billing.listener.PurchaseUpdateListener;
import app.billing2.BillingManager;
import app.databinding.AbstractConfirmBinding;
import app.databinding.LoadingContainerBindingBase;
import app.drive.DriveHelper;
import app.ui.fragment.AdsDirectionFragment;
import app.ui.fragment.ExcelDownloadFragment;
import app.ui.fragment.ExportImportFragment;
import app.ui.fragment.ExternalFileViewerFragment;
import app.ui.fragment.MainFragment;
import app.ui.fragment.SignInFragment;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.backup.ExportDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;
import yazilim.hilal.yesil.easyshoppinglistv2.sync.GenericAccountService;

public class MainActivity extends AppCompatActivity implements c_2 {
    /**
     * Static, so onCreate replaces it each time it runs, and the listener attached there refers to
     * it through this field rather than through the activity.
     */
    public static h_2 interstitialAd;
    /**
     * Assigned in onCreate from c92 and cast to if_ at every use, so the lifecycle methods and
     * showRewardedAd depend on onCreate having run first.
     */
    public c.e.a.b.a.w.b_2 rewardedAd;
    /**
     * Written by showRewardedAd and read by openSelectedScreen's switch, so it must be set before
     * G runs with shouldRefresh true.
     */
    public AdsDirectionFragment.FeatureType pendingAction;//reklamdan sonra açılacak özellik
    /**
     * Created in onCreate as a CallbackManagerImpl; onActivityResult casts it back to look up
     * callbacks by request code.
     */
    public CallbackManager callbackRegistry;
    /**
     * Set first in onCreate; snackbars use its root view, and the overlay methods toggle its
     * loading and viewTransparent views.
     */
    public LoadingContainerBindingBase binding;
    /**
     * Built in onCreate with the server-auth-code options and used by signOut. The Drive flow
     * builds its own client instead.
     */
    public GoogleSignInClient signInClient;
    /**
     * Null until a request-888 result succeeds, then replaced after each successful Drive sign-in.
     */
    public DriveHelper driveHelper;
    /**
     * Assigned from createSyncAccount in onCreate; requestSync passes it to the sync framework.
     */
    public Account account;
    public ContentObserver syncObserver;
    public MainFragment homeFragment = new MainFragment();
    /**
     * Built by appending "sync_finish" to DataManager.BASE_CONTENT_URI. The observer is registered
     * with notifyForDescendants true, so a change on this URI or any child path triggers it.
     */
    public final Uri syncFinishUri = DataManager.BASE_CONTENT_URI.buildUpon().appendPath("sync_finish").build();
    /**
     * shouldRefresh is set by a(ff) and consumed by G. backupToDrive is set by requestDriveSignIn
     * and picks between listing and uploading when the Drive sign-in result arrives.
     */
    public boolean shouldRefresh = false, backupToDrive = true;
    /**
     * Set through setSelectedName and read when the ItemToExcel or ItemToPDF runnable runs, not
     * when it is posted.
     */
    public String selectedName = "";//tek liste dışa aktarımı için seçilen ad

    //senkronizasyon isteği oluşturma
    public void requestSync() {
        // The manual and expedited extras ask the sync framework to start this sync now rather
        // than on its own schedule. The "type" value 1 goes to the sync adapter with them, and the
        // authority must match the one registered in createSyncAccount.
        Bundle settingsBundle = new Bundle();
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        settingsBundle.putInt("type", 1);
        ContentResolver.requestSync(account, "yazilim.ornek.gelistirici.easyshoppinglistv2", settingsBundle);
    }

    /**
     * Always lifts the overlay. Only when a(ff) has set shouldRefresh does it also open the
     * pending screen, and then it clears the flag so that one reward opens one screen.
     */
    @Override
    public void G() {
        hideProgress();
        if (shouldRefresh) {
            hideProgress();
            openSelectedScreen();
            shouldRefresh = false;
        }
    }

    /**
     * Only lifts the loading overlay.
     */
    @Override
    public void I() {
        hideProgress();
    }

    /**
     * Only lifts the loading overlay.
     */
    @Override
    public void J() {
        hideProgress();
    }

    /**
     * Lifts the overlay, then calls b() on rewardedAd only when its a() returns true.
     */
    @Override
    public void P() {
        hideProgress();
        if (((if_) rewardedAd).a()) {
            ((if_) rewardedAd).b();
        }
    }

    //Uygulamaya bağlı bir senkronizasyon hesabı oluşturuyoruz.
    public Account createSyncAccount(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("setup_complete", false);
        // Builds and returns the account on every call. AccountManager.addAccountExplicitly
        // returns false when the account already exists, so the sync settings below are applied
        // only when the account is first added.
        Account account = GenericAccountService.createAccount("yazilim.ornek.gelistirici.easyshoppinglistv2.account");
        AccountManager accountManager = (AccountManager) context.getSystemService(ACCOUNT_SERVICE);
        //Explicitly add an account to Android's AccountManager
        //Başarılı olursa true değerini döndürecek aksi takdirde false değerini döndürecek.
        if (accountManager.addAccountExplicitly(account, null, null)) {
            // Makes the account syncable for the same authority that requestSync uses, and lets
            // the framework sync it on its own; the period below is given in seconds.
            ContentResolver.setIsSyncable(account, "yazilim.ornek.gelistirici.easyshoppinglistv2", 1);
            ContentResolver.setSyncAutomatically(account, "yazilim.ornek.gelistirici.easyshoppinglistv2", true);
            // Senkronizasyonu saatlik periyotla tekrarlanacak şekilde ayarlıyoruz.
            ContentResolver.addPeriodicSync(account, "yazilim.ornek.gelistirici.easyshoppinglistv2", new Bundle(), 3600L);
        }
        return account;
    }

    /**
     * Lifts the overlay, records the error code with DataManager under the "Rewarded" label, and
     * tells the user no ad is available.
     */
    @Override
    public void b(int errorCode) {
        hideProgress();
        Log.d("tester","fail");
        DataManager.insertAdsResponse(Integer.toString(errorCode),"","Rewarded");
        DataManager.showSnackBar(binding.getRoot(), getString(R.string.ads_not_avaible));
    }

    //verileri json dosyası olarak cihaza kaydediyoruz
    @AfterPermissionGranted(999)
    public void exportDBData() {
        // With @AfterPermissionGranted(999), EasyPermissions calls this method again once the
        // request made below with code 999 is granted. The same method therefore handles both the
        // first try and the retry.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, permission)) {
            Date now = Calendar.getInstance().getTime();
            // The file name carries day, month, year, hour, minute and second, joined by
            // underscores, so each export within a second gets its own file. Locale.US keeps the
            // digits ASCII.
            String backupFile = "Easy_Shopping_List " + new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US).format(now)
                    + ".json";
            getApplicationContext();
            // Creates the AppData folder, and the Easy_Shopping_List folder above it, under the
            // external storage root before writing into it.
            File backupFolder = new File(Environment.getExternalStorageDirectory() + "/Easy_Shopping_List", "AppData");
            if (!backupFolder.exists()) {
                backupFolder.mkdirs();
            }
            // Builds the same folder path as backupFolder as a string, then adds the timestamped
            // file name.
            String backupPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Easy_Shopping_List/AppData" + File.separator + backupFile;
            // The whole export is built in memory as one string and encoded with the platform
            // default charset, which is UTF-8 on Android.
            byte[] content = new ExportDB(this).ExportSL().getBytes();
            // try-with-resources closes the stream on both success and failure. A write error is
            // only logged, and no snackbar is shown.
            try (OutputStream stream = new FileOutputStream(new File(backupPath))) {
                stream.write(content);
                stream.flush();
                DataManager.showSnackBar(binding.getRoot(), getString(R.string.exported_data, backupFile));
            } catch (IOException e) {
                Log.e("Storage", "Failed create file", e);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), 999, permission);
        }
        // Runs on both branches, so the overlay is lifted even while the permission dialog is
        // still open.
        hideProgress();
    }

    //import etmek istediğimiz dosyayı seçiyoruz
    @AfterPermissionGranted(998)
    public void importData() {
        // Uses the same permission pair and retry mechanism as exportDBData, with request code
        // 998.
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permission)) {
            ExternalFileViewerFragment externalFileViewer = new ExternalFileViewerFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // add keeps the current fragment under the file viewer instead of replacing it, and
            // the back-stack entry lets Back pop the viewer off.
            transaction.add(R.id.fragment_container, externalFileViewer, null);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), 998, permission);
        }
        hideProgress();
    }

    @Override
    public void m() {
        hideProgress();
    }

    @Override
    public void n() {
        hideProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code: 8966 for app sign-in, 888 for Drive sign-in, and any
        // other code to the Facebook callback registry.
        if (requestCode == 8966) {//Google ile giriş isteği mi
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which the
                // catch below turns into a snackbar. On success, the email and the Google sign-in
                // type go to the social login service.
                GoogleSignInAccount googleSignInAccount = task.getResult(ApiException.class);
                String email = googleSignInAccount.getEmail();
                //sosyal giriş/kayıt servisi çağırılıyor.
                ServisImp.getInstance(MainActivity.this).servisSocialLoginSignUp(email, "", SignInFragment.SignInType.Google.toString());
            } catch (ApiException apiException) {
                DataManager.showSnackBar(binding.getRoot(), getString(R.string.sign_in_failed));
            }
        } else if (requestCode == 888) { // isteği kodun drive_request_code olup olmadığı kontrol ediyoruz.

            // A cancelled or empty result skips the Drive setup; the else branch only lifts the
            // overlay.
            if (resultCode == RESULT_OK && data != null) { // Eğer kullanıcı oturum açtıyse oturum açan hesabı alıyoruz.
                Task<GoogleSignInAccount> getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
                getAccountTask.addOnSuccessListener(googleSignInAccount -> {
                    // Requests the single Drive file scope. The checkArgument cannot fail for a
                    // one-element set.
                    Collection<String> scopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");
                    com.google.common.base.Preconditions.checkArgument(scopes != null && !scopes.isEmpty());
                    // Prefixes the scopes joined by spaces; with one scope the string is just the
                    // prefix followed by that scope.
                    String scopesStr = "oauth2: " + Joiner.on(String.valueOf(' ')).join(scopes);
                    GoogleAccountCredential credential = new GoogleAccountCredential(this, scopesStr);
                    String acName = googleSignInAccount.getEmail();
                    // If the account has no email, no account name is set on the credential.
                    Account acc = (acName == null) ? null : new Account(acName, "com.google");
                    credential.setSelectedAccountName((acc == null) ? null : acc.name);
                    // The Apache transport is chosen only below API 9. Otherwise NetHttpTransport
                    // is used with Gson for JSON.
                    boolean newApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
                    HttpTransport transport = newApi ? new NetHttpTransport() : new ApacheHttpTransport();
                    GsonFactory jsonFactory = new GsonFactory();
                    Drive.Builder builder = new Drive.Builder(transport, jsonFactory, credential);
                    builder.setApplicationName(getString(R.string.app_name));
                    Drive googleDriveService = new Drive(builder);
                    driveHelper = new DriveHelper(googleDriveService);
                    // true lists the user's JSON files on Drive and hands the results to
                    // DriveFileListController; false uploads a new export.
                    if (backupToDrive) {
                        driveHelper.listener = new DriveFileListController(this);
                        DriveHelper helper = driveHelper;
                        // Tasks.call runs the listing on the helper's executor, off the main
                        // thread. The returned Task is not observed here.
                        Tasks.call(helper.executor, () -> helper.listFilesByMimeType("application/json"));
                    } else {
                        Date now = Calendar.getInstance().getTime();
                        String backupFile = "Easy_Shopping_List "
                                + new SimpleDateFormat("dd_MM_yyyy_HH:mm:ss", Locale.US).format(now) + ".json";
                        DriveHelper helper = driveHelper;
                        // The export string is built on the main thread before the upload is
                        // handed to the executor.
                        String content = new ExportDB(this).ExportSL();
                        Tasks.call(helper.executor, () -> helper.createFile(null, backupFile, content));
                        // The snackbar is shown as soon as the upload is scheduled, before the
                        // upload task completes.
                        DataManager.showSnackBar(binding.getRoot(), getString(R.string.exported_data, backupFile));
                    }
                    // The overlay is lifted right after the Drive work is scheduled, not when it
                    // finishes.
                    hideProgress();
                });
                getAccountTask.addOnFailureListener(exception -> {
                    Log.d("tester", "Unable to sign in.", exception);
                    hideProgress();
                });
            } else {
                hideProgress();
            }

        } else {
            // Looks up a callback that was registered on this registry for the request code, then
            // falls back to the static Facebook callbacks. Codes that match neither are ignored.
            CallbackManagerImpl.Callback listener = ((CallbackManagerImpl) callbackRegistry).callbacks.get(requestCode);
            if (listener != null) {
                listener.onActivityResult(resultCode, data);
            } else {
                //örnekte kayıtlı değilse statik kayıtlardan aranıyor.
                CallbackManagerImpl.Callback bridgeCallback = CallbackManagerImpl.getStaticCallback(Integer.valueOf(requestCode));
                if (bridgeCallback != null) {
                    bridgeCallback.onActivityResult(resultCode, data);
                }
            }
        }
    }

    //geri yığını boş ise çıkış onay ekranını gösterecek, değilse önceki ekrana dönecek.
    @Override
    public void onBackPressed() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // An empty back stack means the base screen that onCreate placed is showing, so Back asks
        // before closing the app.
        if (backStackEntryCount == 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            AbstractConfirmBinding confirmBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE), R.layout.dialog_are_you_sure_to_exit, null, false);
            alertDialog.setView(confirmBinding.getRoot());
            confirmBinding.yesButton.setTypeface(
                    ResourcesCompat.getFont(MainActivity.this, R.font.amaranth_italic)
            );
            confirmBinding.noButton.setTypeface(
                    ResourcesCompat.getFont(MainActivity.this, R.font.amaranth_italic)
            );
            // The window animation is set before show so that it applies to the dialog's entrance.
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
            alertDialog.show();
            // Made non-cancelable, so Back and outside touches do nothing; only the yes and no
            // buttons close the dialog.
            alertDialog.setCancelable(false);
            confirmBinding.yesButton.setOnClickListener(new FinishActivityListener(MainActivity.this));
            confirmBinding.noButton.setOnClickListener(new DialogDismissListener(MainActivity.this, alertDialog));
        } else {
            // Hands Back to the dispatcher, whose registered callbacks, such as the fragment
            // manager's, pop the top entry.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    //Oluşturulduğunda
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because hideProgress, snackbars and the observer all reach
        // views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        Crashlytics.log("MainActivity");
        //Sahip olunan bir ürünü geri almak için ürünün tanımlayıcı listesini oluşturuyoruz.
        List<String> skuList = new ArrayList<>();
        // Only DataManager.sku is checked. hasPurchased on it gates the ad listeners below and the
        // ad calls in onPause, onResume, onDestroy and shouldShowInterstitial.
        skuList.add(DataManager.sku);
        //Başlatma için gerekli yardımcı sınıfın örneğini alıyoruz
        BillingManager billingManager = BillingManager.getInstance();
        //Geçerli aktiviteyi ayarlıyoruz.
        billingManager.activity = this;
        //Ürünü bulmak için tanımlayıcı listesini ayarlıyoruz.
        billingManager.setSkus(skuList)
                .initialize(BillingManager.BillingAction.CheckProductStatus)
                //Ürün durumları alındıktan sonra çağırılacak dinleyici
                .productListener = new PurchaseUpdateListener() {
                    // Product updates arrive here but are ignored; purchase checks elsewhere ask
                    // BillingManager directly.
                    @Override
                    public void onProductsUpdated(HashMap<String, u> haveProductsHashMap) {
                    }
                };

        final Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Publishes the display size in pixels to DataManager's static fields for other classes to
        // read.
        DataManager.SCREEN_WIDTH = size.x;
        DataManager.SCREEN_HEIGHT = size.y;
        //Fabric araçlarını başlatmak için giriş noktası
        Fabric.with(this, new Kit[]{new Crashlytics()});
        DataManager.printHashKey(this);

        String packageName = getPackageName();
        // The Speech singleton is created only when none exists; onDestroy shuts down whichever
        // instance getInstance returns.
        if (Speech.instance == null) {
            Speech.instance = new Speech(this, packageName);
        }
        //Configure sign-in to request the user's ID, email address, and basic
        // profile. ID ve temel profil varsayılan olarak dahildir.
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Asks for a server auth code along with the sign-in, and forces a code that can be
        // exchanged for a refresh token.
        gsoBuilder.serverAuthCodeRequested = true;
        // Throws if the web client ID resource is empty. The next check throws if the builder
        // already holds a different server client ID, which a fresh builder does not.
        Preconditions.checkNotEmpty(getString(R.string.default_web_client_id));
        String serverClientId = gsoBuilder.serverClientId;
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(""), "two different server client ids provided");
        gsoBuilder.serverClientId = getString(R.string.default_web_client_id);
        gsoBuilder.forceCodeForRefreshToken = true;
        gsoBuilder.scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        GoogleSignInOptions gso = gsoBuilder.build();
        Preconditions.checkNotNull(gso);
        //Create a GoogleSignInClient with the options specified by gso.
        signInClient = new GoogleSignInClient(this, gso);

        // Must exist before any Facebook result reaches onActivityResult, which casts it.
        callbackRegistry = new CallbackManagerImpl();

        String admobId = getString(R.string.admob_id);
        // These c92 calls and the rewardedAd assignment run whether or not the sku is purchased;
        // only the steps inside the if below are gated.
        c92 admob = c92.a();
        admob.a(this, admobId, null);
        rewardedAd = c92.a().a(MainActivity.this);

        //Geçiş reklamını oluşturma
        Context context = getApplicationContext();
        // Built with the application context, so this static field does not hold the activity
        // itself.
        interstitialAd = new h_2(context);
        // For users who have not bought the sku: registers this activity as the c_2 listener,
        // calls c92 with an empty completion listener, sets the interstitial string resource and
        // attaches event handlers.
        if (!billingManager.hasPurchased(DataManager.sku)) {
            ((if_) rewardedAd).a((c_2) MainActivity.this);
            c.e.a.b.a.t.c_2 initializationCompleteListener = new c.e.a.b.a.t.c_2() {
                public void a(c.e.a.b.a.t.b_2 initializationStatus) {
                }
            };
            c92.a().a(this, null, initializationCompleteListener);
            interstitialAd.a(getString(R.string.interstial));
            //geçiş reklamı olaylarını dinleme
            interstitialAd.a(new c.e.a.b.a.b_2() {
                @Override
                public void a() {
                    // Clears the flag that shouldShowInterstitial checks, then calls
                    // DataManager.thread.run(), which runs that code on this callback's thread
                    // instead of starting a new thread.
                    DataManager.shouldShowInterstial = false;
                    DataManager.thread.run();
                }

                @Override
                public void d() {
                    interstitialAd.a.b();
                }

                @Override
                public void a(int i) {
                    // Records the code under the "Interstial" label in DataManager.
                    DataManager.insertAdsResponse(Integer.toString(i), "", "Interstial");
                }
            });
        }
        // Runs on every creation; addAccountExplicitly keeps the account from being set up twice.
        account = createSyncAccount(this);

        // Needs a theme that provides an action bar, because getSupportActionBar returns null
        // otherwise.
        getSupportActionBar().hide();
        //Bir parçayı uygulama kapsayıcısının içine yerleştirmek için geçerli tüm parçaları değiştirme
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace without addToBackStack makes homeFragment the base screen, which is what
        // onBackPressed treats as an empty back stack.
        transaction.replace(R.id.fragment_container, homeFragment, null);
        transaction.commit();

        // Reads the most recent user account row. A missing row, or one marked as logged out,
        // skips the token update and friendship check.
        EntityUserAccount userAccount =
                RoomDB.getDatabase(this).uaDAO().selectLatestData();
        if (userAccount != null) {
            if (!userAccount.isLogout) {
                ServisImp.getInstance(MainActivity.this).servisUpdateInitToken(userAccount.activeEmail);
                ServisImp.getInstance(MainActivity.this).servisCheckFriendship(userAccount.activeEmail, this, true);
            }
        }

        // A static field, so it holds a listener built on this activity instance until the next
        // onCreate replaces it.
        MainNavAdapter.activityCallback = new MainActivityResultListener(this);


        // The Handler on the main looper makes onChange run on the main thread, where it reloads
        // the home list and lifts the overlay.
        syncObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                homeFragment.adapter.startLoading();
                hideProgress();
            }
        };
        // Paired with the unregister call in onDestroy.
        getContentResolver().registerContentObserver(syncFinishUri, true, syncObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Speech.getInstance() != null) {
            Speech.getInstance().shutdown();
        }
        // Unregistering here stops the observer from calling a destroyed activity's fragment after
        // a sync finishes.
        getContentResolver().unregisterContentObserver(syncObserver);
        BillingManager billingManager = BillingManager.getInstance();
        // For unpurchased users, calls a(Context) on rewardedAd only when its a() returns true.
        if (!billingManager.hasPurchased(DataManager.sku)) {
            if (((if_) rewardedAd).a()) {
                ((if_) rewardedAd).a((Context) this);
            }
        }
    }

    @Override
    public void onPause() {
        BillingManager billingManager = BillingManager.getInstance();
        // For unpurchased users, calls rewardedAd.b(this) before the superclass pause.
        if (!billingManager.hasPurchased(DataManager.sku)) {
            ((if_) rewardedAd).b(this);
        }

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this activity as the receiver lets EasyPermissions rerun the method annotated
        // with the granted request code (999 or 998).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{this});
    }

    @Override
    public void onResume() {
        BillingManager billingManager = BillingManager.getInstance();
        if (!billingManager.hasPurchased(DataManager.sku)) {
            ((if_) rewardedAd).c(this);
        }

        super.onResume();
    }

    //kullanıcı reklam tamamladığında önceki eylem açılacak
    public void openSelectedScreen() {
        // pendingAction must be non-null, because switching on a null enum throws
        // NullPointerException.
        switch (pendingAction) {
            case Import:
                // new Handler() binds to the calling thread's looper, so this method must be
                // called on a thread that has one. The transaction runs 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        ExportImportFragment importFragment = new ExportImportFragment();
                        Bundle arguments = new Bundle();
                        // Import and Export open the same fragment, told apart only by the "type"
                        // argument: false here, true for Export.
                        arguments.putBoolean("type", false);
                        importFragment.setArguments(arguments);
                        transaction.replace(R.id.fragment_container, importFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }, 500);
                break;
            case Export:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        ExportImportFragment exportFragment = new ExportImportFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("type", true);
                        exportFragment.setArguments(arguments);
                        transaction.replace(R.id.fragment_container, exportFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }, 500);
                break;
            case Barcode:
                // Barcode starts its activity right away, without the 500 ms delay the fragment
                // cases use.
                Intent intent = new Intent(MainActivity.this, BarcodeScannerActivity.class);
                startActivity(intent);
                break;
            case ExportToPDF:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        ExcelDownloadFragment excelDownloadFragment = new ExcelDownloadFragment();
                        Bundle arguments = new Bundle();
                        // The two flags pick the fragment's mode: isExcel false with isOne false
                        // here, isExcel true with isOne false for ExportToExcel, and isOne true
                        // with selectedName for the two Item cases.
                        arguments.putBoolean("isExcel", false);
                        arguments.putBoolean("isOne", false);
                        excelDownloadFragment.setArguments(arguments);
                        // The two whole-data export cases add the fragment over the current one,
                        // while the Item cases replace it.
                        transaction.add(R.id.fragment_container, excelDownloadFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }, 500);
                break;
            case ExportToExcel:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        ExcelDownloadFragment excelDownloadFragment = new ExcelDownloadFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("isExcel", true);
                        arguments.putBoolean("isOne", false);
                        excelDownloadFragment.setArguments(arguments);
                        transaction.add(R.id.fragment_container, excelDownloadFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }, 500);
                break;
            case ItemToExcel:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        ExcelDownloadFragment excelDownloadFragment = new ExcelDownloadFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("isOne", true);
                        arguments.putBoolean("isExcel", true);
                        // selectedName is read when the runnable runs, so setSelectedName must be
                        // called before that point.
                        arguments.putString("", selectedName);
                        excelDownloadFragment.setArguments(arguments);
                        transaction.replace(R.id.fragment_container, excelDownloadFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }, 500);
                break;
            case ItemToPDF:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        ExcelDownloadFragment excelDownloadFragment = new ExcelDownloadFragment();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("isOne", true);
                        arguments.putBoolean("isExcel", false);
                        arguments.putString("", selectedName);
                        excelDownloadFragment.setArguments(arguments);
                        transaction.replace(R.id.fragment_container, excelDownloadFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }, 500);
                break;
            // Any other FeatureType opens nothing, and pendingAction stays as it was.
            default:
                break;
        }
    }

    public Account getAccount() {
        return account;
    }

    public void hideProgress() {
        // Posted through runOnUiThread so that Drive, ad and permission callbacks can call it from
        // any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.viewTransparent.setVisibility(View.GONE);
                binding.loading.setVisibility(View.GONE);
                // Clears the flag set by showProgress, which had made the window ignore every
                // touch while loading.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    public boolean shouldShowInterstitial() {
        BillingManager billingManager = BillingManager.getInstance();
        // Returns false once the sku is bought or after the interstitial's a() listener has
        // cleared DataManager.shouldShowInterstial.
        return !billingManager.hasPurchased(DataManager.sku) && DataManager.shouldShowInterstial;
    }

    public void showInterstitial() {
        if (shouldShowInterstitial()) {
            // Builds a fresh d_2 through its a_2 builder on each call and passes its a field to
            // interstitialAd.a.
            c.e.a.b.a.d_2 interstitialRequest = new c.e.a.b.a.d_2.a_2().a();
            interstitialAd.a.a(interstitialRequest.a);
        }
    }

    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.loading.setVisibility(View.VISIBLE);
                binding.viewTransparent.setVisibility(View.VISIBLE);
                // FLAG_NOT_TOUCHABLE blocks all input to the window until hideProgress clears it.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    public void signOut() {
        GoogleSignInClient client = this.signInClient;
        GoogleApiClient apiClient = client.asGoogleApiClient();
        Context context = client.getApplicationContext();
        // The stored sign-in is cleared locally before either branch runs. When
        // getSignInImplementation returns 3, an already-successful result is used; otherwise
        // SignOutCall is executed through the API client.
        boolean immediateResult = client.getSignInImplementation() == 3;
        GoogleSignInCommon.LOGGER.d("Signing out");
        GoogleSignInCommon.clearSignIn(context);
        PendingResult pendingResult;
        if (immediateResult) {
            pendingResult = PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, apiClient);
        } else {
            pendingResult = apiClient.execute(new SignOutCall(apiClient));
        }
        ToVoidResultConverter resultConverter = new ToVoidResultConverter();
        PendingResultUtil.StatusConverter statusConverter = PendingResultUtil.DEFAULT_STATUS_CONVERTER;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // Turns the PendingResult into a Task via a TaskCompletionSource. The completion listener,
        // bound to this activity, takes no action.
        pendingResult.addStatusListener(new ToTaskStatusListener(pendingResult, taskSource, resultConverter, statusConverter));
        taskSource.getTask().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> completedTask) {
            }
        });
    }

    public void sendBackupEmail(File attachment) {
        // Delegates to DataManager, passing this activity together with the file.
        DataManager.sendEmailWithAttachment(this, attachment);
    }

    public void requestDriveSignIn(boolean backup) {
        // Builds a separate client that asks for the email and Drive file scopes. extraScopes is
        // empty, so addAll adds nothing.
        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        optionsBuilder.scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        Scope driveScope = new Scope(1, "https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = new Scope[0];
        optionsBuilder.scopes.add(driveScope);
        optionsBuilder.scopes.addAll(Arrays.asList(extraScopes));
        GoogleSignInOptions signInOptions = optionsBuilder.build();
        Preconditions.checkNotNull(signInOptions);
        GoogleSignInClient driveSignInClient = new GoogleSignInClient(this, signInOptions);
        // backupToDrive is stored before the sign-in activity starts so that the request-888
        // branch reads the right mode; 888 must match onActivityResult.
        backupToDrive = backup;
        startActivityForResult(driveSignInClient.getSignInIntent(), 888);
    }

    public void showRewardedAd(AdsDirectionFragment.FeatureType feature) {
        // pendingAction is recorded before the ad loads, and the overlay stays up until one of the
        // c_2 callbacks calls hideProgress.
        pendingAction = feature;
        showProgress();
        c.e.a.b.a.w.b_2 rewardedAd = MainActivity.this.rewardedAd;
        String reward_id = MainActivity.this.getString(R.string.reward_id);
        // Each call loads with the reward_id resource and a freshly built d_2.
        c.e.a.b.a.d_2 adRequest = (new c.e.a.b.a.d_2.a_2()).a();
        ((if_) rewardedAd).a(reward_id, adRequest);
    }

    @Override
    public void a(ff reward) {
        shouldRefresh = true;
    }

    public void setSelectedName(String selected) {
        selectedName = selected;
    }
}
