/*
 * Static helpers and static app state shared by the whole process. dateAsPrimaryKey hands out ids
 * that rise strictly within the process, and the server-pass pair queues and unqueues list changes
 * as rows in RoomDB. The rest are thin wrappers over Android services: keyboard, toasts,
 * connectivity checks, and store, share and mail intents. The public static fields are plain
 * mutable globals with no locking, and the thread runnable schedules
 * InterstitialFlagSetter.instance on the main looper after a one-minute pause.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.interstitial.InterstitialFlagSetter;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

/** App-wide helpers. */
public class DataManager {

    /** The authority the sync adapter and the content URIs of the tables share. */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://yazilim.ornek.gelistirici.easyshoppinglistv2");

    /**
     * The last millisecond value handed out as a key; it is read and written only inside the
     * synchronized dateAsPrimaryKey, so concurrent callers never get the same value in this
     * process.
     */
    private static long lastKeyTime;

    /**
     * The current time as " dd.MM.yyyy  HH-mm-ss-SSSS", the form the sync parses to compare dates.
     * It also serves as a list's or item's id, so each call gives a later time than the last.
     */
    public static synchronized String dateAsPrimaryKey() {
        // Two calls in the same millisecond 1000 give 1000 and then 1001, and if the clock steps
        // back the count still moves up from the last value. The result can therefore run ahead of
        // the real time.
        lastKeyTime = Math.max(System.currentTimeMillis(), lastKeyTime + 1);
        // SSSS pads the milliseconds to four digits, e.g. 45 ms gives "0045". Locale.US keeps the
        // digits ASCII on any device. The time is formatted in the device's default time zone.
        // Day-first order means text order is not time order, so keys must be parsed before they
        // are compared.
        return new SimpleDateFormat(" dd.MM.yyyy  HH-mm-ss-SSSS", Locale.US).format(new Date(lastKeyTime));
    }

    /** Queues a change of a list for the server; the sync sends the queue in order. */
    public static void insertServicePass(Context context, EntityServerPass.ServisFunctionPass type, String dbSLId) {
        EntityServerPass entityServerPass = new EntityServerPass();
        // The enum is stored by name(), and deleteServicePass matches on the same name(). Renaming
        // a constant would leave already-queued rows unmatched.
        entityServerPass.type = type.name();
        entityServerPass.dbFSLId = dbSLId;
        RoomDB.getDatabase(context).serverPassDAO().insert(entityServerPass);
    }

    /** Drops a queued change once the server has it. */
    public static void deleteServicePass(Context context, EntityServerPass.ServisFunctionPass type, String dbSLId) {
        // Removes the rows whose list id and type name both match, so a list with several queued
        // change types loses only this one.
        RoomDB.getDatabase(context).serverPassDAO().deleteServicePass(dbSLId, type.name());
    }

    // The PRO product's id in the store.
    public static String sku = "easy_shopping_list_pro";
    /**
     * These are zero until some code assigns them.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    // Where the next reveal animation starts, on the screen.
    public static int MOTION_X_ARG;
    public static int MOTION_Y_ARG;
    /**
     * Starts true; the runnable below hands InterstitialFlagSetter.instance back to the main
     * thread after the pause.
     */
    public static boolean shouldShowInterstial = true;
    public static boolean shouldRestartApp = false;
    // Run when an interstitial closes: interstitials show again after a pause.
    public static final long INTERSTITIAL_PAUSE_MS = 60_000L;
    /**
     * Each run makes a new main-looper Handler, so it may run on any thread. The 60 s pause counts
     * from when the runnable runs.
     */
    public static final Runnable thread = () -> new Handler(Looper.getMainLooper()).postDelayed(InterstitialFlagSetter.instance, INTERSTITIAL_PAUSE_MS);

    // "milk" -> "Milk"
    public static String capitalize(String text) {
        if (text == null || text.isEmpty())
            return text;
        // Only the first character changes; the rest are kept as they are ("mILK" gives "MILK").
        // toUpperCase uses the default locale, so under a Turkish locale "i" becomes "İ".
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    // The server's credentials are kept as given: nothing here decodes them.
    public static String decrypt(Context context, String value) {
        return value;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so hiding works
        // either way.
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view, Context context) {
        // Focus is requested first because the input method attaches to the focused view;
        // SHOW_IMPLICIT lets the system decline to open the keyboard.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSnackBar(View view, String message) {
        // Despite the name, this shows a long Toast; the view only supplies the context.
        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Whether the device has a connected network.
    public static boolean doesInternetHave(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false. A true result means
        // only that a network is connected, not that the internet answers.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Whether the internet answers; it blocks, so it runs off the main thread.
    public static boolean isInternetAvailable() throws IOException {
        // Connect and read timeouts are 5 s each, so a call can block for about 10 s. An
        // IOException from openConnection propagates to the caller.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://www.google.com").openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            // Only HTTP 200 counts as available; any other status, or a failure while fetching the
            // code, gives false.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on every path, so the connection is released even when false is returned.
            connection.disconnect();
        }
    }

    // Reports an ad that failed to load to the app's server.
    public static void insertAdsResponse(String responseCode, String country, String adType) {
        // Uses the static ServisImp.context. The call is fire-and-forget: the response is ignored,
        // and a failure is only logged, with no retry.
        ServisImp.getInstance(ServisImp.context).apiService
                .insertAdsResponse("Easy Shopping List", responseCode, country, adType)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Log.d("DataManager", "ad failure not reported: " + t.getMessage());
                    }
                });
    }

    // Logs the app's signing key hash, which a Facebook app setup asks for.
    public static void printHashKey(Context context) {
        try {
            // If anything fails here or in the loop, the catch below logs it and nothing is thrown
            // to the caller.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null)
                return;
            for (Signature signature : info.signatures) {
                // "SHA" names SHA-1 in Java. One hash is logged per signature, Base64 on a single
                // line.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("DataManager", "hash key: " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            Log.e("DataManager", "no hash key", e);
        }
    }

    // The app's page in the store.
    public static void openAppPage(Context context) {
        String id = context.getPackageName();
        openStore(context, "market://details?id=" + id, "https://play.google.com/store/apps/details?id=" + id);
    }

    // The offline edition of the app, looked up in the store by name.
    public static void openESLOffline(Context context) {
        // Uri.encode escapes the spaces in the query, e.g. as %20.
        String query = Uri.encode(context.getString(R.string.app_name) + " Offline");
        openStore(context, "market://search?q=" + query, "https://play.google.com/store/search?q=" + query);
    }

    // The store app where there is one, else the store's web page.
    public static void openStore(Context context, String storeUri, String webUri) {
        try {
            // ActivityNotFoundException means no app handles the store URI, so the web URI is
            // tried. If nothing handles that either, the second startActivity throws out of this
            // method.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }

    public static void shareAPP(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // A chooser is shown every time, rather than a remembered default app.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.app_name)));
    }

    public static final String SUPPORT_EMAIL = "support@shoppinglist.example";

    public static void sendEmail(Context context) {
        // ACTION_SENDTO with a mailto URI limits the candidates to mail apps.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(mail, context.getString(R.string.app_name)));
    }

    // Sends a file through a mail app, handed over as a content URI of MailFileProvider.
    public static void sendEmailWithAttachment(Context context, File attachment) {
        // The authority must match the provider declared in the manifest. The file must lie under
        // a path that provider shares, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".MailFileProvider", attachment);
        Intent mail = new Intent(Intent.ACTION_SEND);
        mail.setType("application/octet-stream");
        mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        mail.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app could not read the content URI.
        mail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(mail, context.getString(R.string.app_name)));
    }
}
