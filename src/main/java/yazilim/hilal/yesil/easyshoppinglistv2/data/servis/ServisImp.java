/*
 * Wraps every request the shopping-list app makes to its web service and routes each answer back
 * to the screen. getInstance creates one shared instance on first use. That instance builds two
 * Retrofit clients over one OkHttp client that carries the stored credentials. Most methods
 * enqueue a call and, in its callback, hide MainActivity's progress indicator, delete a stored
 * EntityServerPass record when the server answers with code 1, or pass the result to a listener
 * field set beforehand. Some calls first check connectivity. When offline they store a retry
 * action and show a dialog whose Retry button runs the same call again. The Commit and Comitted
 * variants call the commit listener on every path, so a caller can step through pending operations
 * one at a time.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.adapters.AddFriendAdapter;
import app.callbacks.ActionListener;
import app.callbacks.BackgroundTask;
import app.callbacks.BooleanTaskCallback;
import app.callbacks.CheckInternetListener;
import app.callbacks.CommitListener;
import app.callbacks.DataLoadListener;
import app.callbacks.InternetListener;
import app.callbacks.LoginSignUpListener;
import app.callbacks.ServiceListener;
import app.callbacks.ValueConsumer;
import app.databinding.RetryBaseBinding;
import app.task.BooleanCallbackTask;
import app.task.ProgressTask;
import app.ui.fragment.ShareListFragment;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.CheckFriendList;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ExcelFileName;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.ResultServis;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.gson_converter.SLDeserializer;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.gson_converter.SLSerializer;

public class ServisImp {

    /**
     * Created by getInstance on first use and shared by every caller afterwards. setmAllSLListener
     * returns this field rather than this.
     */
    public static ServisImp instance;
    /**
     * Read only when the constructor runs, so init must be called before the first getInstance.
     * Calling init later does not change the interceptor of an instance that already exists.
     */
    public static String userName = "";
    public static String password = "";
    /**
     * Client for ordinary calls. The scalars converter is registered first, so String and
     * primitive bodies are handled as plain text and everything else falls through to the default
     * Gson converter.
     */
    public ApiEndPoint apiService;
    /**
     * Client whose Gson decodes SLContainer with SLDeserializer and encodes ArrayList values with
     * SLSerializer. Only servisGetSLData uses it.
     */
    public ApiEndPoint apiServiceSR;
    /**
     * Each listener field is a single slot. Setting one replaces the previous listener, so a
     * callback always reaches whichever was set last, even for a request started earlier.
     */
    public InternetListener mInternetIsOnListener;
    public ServiceListener mAllSLListener;
    public ValueConsumer mServiceReturnListener;
    /**
     * The action the Retry button of the no-internet dialog runs. Each offline branch overwrites
     * it with a lambda that re-invokes the same method with the same arguments.
     */
    public ActionListener mServisNetListener;
    /**
     * Receives the result of netIsAvailable. Because there is one slot, two overlapping checks
     * both report to the listener that was set last.
     */
    public CheckInternetListener mCheckInternetListener;
    public LoginSignUpListener mListenerLoginSignUp;
    public DataLoadListener mExcelOnFinish;
    public CommitListener mCommitListener;
    /**
     * Static and replaced by getInstance, so every callback uses the most recent context.
     * getActivity, the dialogs and the Room and SharedPreferences lookups all depend on it.
     */
    public static Context context;


    public ServisImp() {
        // A single OkHttp client backs both Retrofit services, so they share the basic-auth
        // interceptor and the 120-second connect, write and read timeouts set below.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The credentials are captured here, once, from the static fields as they stand when the
        // instance is built.
        builder.addNetworkInterceptor(new BasicAuthInterceptor(userName, password));
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        builder.writeTimeout(120L, TimeUnit.SECONDS);
        builder.readTimeout(120L, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        Retrofit.Builder svrBuilder = new Retrofit.Builder();
        svrBuilder.baseUrl("https://shoppinglist.example/easy_shopping_list/v.2.0/");
        svrBuilder.addConverterFactory(ScalarsConverterFactory.create());
        svrBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        svrBuilder.client(client);
        apiService = svrBuilder.build().create(ApiEndPoint.class);

        // Only the runtime class of this empty list matters: registering SLSerializer for
        // ArrayList makes this Gson use it for every ArrayList it serializes.
        List<SLContainer> listType = new ArrayList<>();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SLContainer.class, new SLDeserializer());
        gsonBuilder.registerTypeAdapter(listType.getClass(), new SLSerializer());
        Gson gson = gsonBuilder.create();
        Retrofit.Builder serverBuilder = new Retrofit.Builder();
        serverBuilder.baseUrl("https://shoppinglist.example/easy_shopping_list/v.2.0/");
        serverBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        serverBuilder.client(client);
        apiServiceSR = serverBuilder.build().create(ApiEndPoint.class);
    }

    /**
     * Called by the commit variants after success, failure, or a missing local list. The null
     * check lets them run when no commit listener is registered.
     */
    private void callComitListener() {
        if (mCommitListener != null) {
            mCommitListener.onDone();
        }
    }

    public static ServisImp getInstance(Context callerContext) {
        // The screen's context is kept once set: a service's context can't show the UI.
        if (callerContext instanceof MainActivity || !(context instanceof MainActivity)) context = callerContext;
        // The instance is created only once. The credentials read by the constructor therefore
        // have to be set before this first call.
        if (instance == null) instance = new ServisImp();
        return instance;
    }

    public static void init(String userName, String password) {
        ServisImp.userName = userName;
        ServisImp.password = password;
    }

    private void internetListener(ActionListener retryAction) {
        mServisNetListener = retryAction;
    }

    private void setCheckInternetListener(CheckInternetListener checkInternet) {
        mCheckInternetListener = checkInternet;
    }

    /**
     * The layout is inflated from the static context, so that context must be an Activity for the
     * dialog window to attach. With hideButton true, Cancel is hidden and the explanation text
     * changes, leaving Retry as the only way out.
     */
    private void showNoInternetWarningDialog(boolean hideButton) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RetryBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_no_internet, null, false);
        dialog.setView(binding.getRoot());

        if (hideButton) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.txtExplanation.setText(context.getString(R.string.be_sure_for_operation));
        } else {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.txtExplanation.setText(context.getString(R.string.no_internet_explain));
        }
        binding.btnCancel.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
        binding.btnRetry.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
        binding.txtTitle.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
        binding.txtExplanation.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));
        // getWindow is read before show. The animation style set here applies when the dialog is
        // first displayed.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();
        // The dialog is set non-cancelable after show, so back presses and outside taps do not
        // dismiss it; only the two buttons do.
        dialog.setCancelable(false);
        // The dialog is dismissed before onRetry runs, because the retried method may open a new
        // dialog if the connection is still down.
        binding.btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            mServisNetListener.onRetry();
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Streams a downloaded body into the Office folder and reports success through onPostExecute.
     * The outputFile field of the anonymous callback carries the written file from onBackground to
     * onPostExecute. Every return path of onBackground yields a Boolean, because onPostExecute
     * casts the result to boolean.
     */
    private void writeResponseBodyToDisk(ResponseBody body, String excelName) {
        ProgressTask task = new ProgressTask(context);
        task.callback = new BackgroundTask() {
            File outputFile = null;

            @Override
            public Object onBackground(Object[] parameter) {
                try {
                    // mkdirs builds the whole chain, Easy_Shopping_List and then Office, if either
                    // folder is missing. Its return value is ignored, so a failed create only
                    // shows up when FileOutputStream throws below.
                    File outputDir = new File(Environment.getExternalStorageDirectory()
                            + "/Easy_Shopping_List", "Office");
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    String outputDirPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/Easy_Shopping_List/Office";
                    outputFile = new File(outputDirPath
                            + File.separator
                            + excelName);
                    // Both paths are made canonical so that '..' segments and links are resolved
                    // before the comparison. The trailing separator keeps a sibling folder such as
                    // Office2 from passing the prefix test.
                    String basePath = new File(outputDirPath).getCanonicalPath() + File.separator;
                    // A name like '../x.xlsx' resolves outside Office and fails this test. The
                    // method then hides progress and returns false without writing anything.
                    if (!outputFile.getCanonicalPath().startsWith(basePath)) {
                        getActivity().hideProgress();
                        return false;
                    }

                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        byte[] fileReader = new byte[4096];
                        // OkHttp reports -1 when the length is unknown. The value is only used in
                        // the progress log, never to control the loop.
                        long fileSize = body.contentLength();
                        long fileSizeDownloaded = 0;
                        inputStream = body.source().inputStream();
                        outputStream = new FileOutputStream(outputFile);

                        // Copies in 4096-byte chunks until read returns -1 at end of stream. Only
                        // the first read bytes of each chunk are written, so the shorter last
                        // chunk is not padded.
                        while (true) {
                            int read = inputStream.read(fileReader);
                            if (read == -1) break;
                            outputStream.write(fileReader, 0, read);
                            fileSizeDownloaded += read;
                            Log.d("jdoe", "file download: " + fileSizeDownloaded + " of " + fileSize);
                        }
                        outputStream.flush();
                        // The finally block below runs after this return. It closes both streams
                        // and hides the progress indicator on success and on failure alike.
                        return true;
                    } catch (IOException e) {
                        return false;
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        getActivity().hideProgress();
                    }
                } catch (IOException e) {
                    getActivity().hideProgress();
                    return false;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                // Only a successful write notifies mExcelOnFinish with the saved file and shows
                // the snackbar. On failure progress is already hidden and nothing else happens.
                if ((boolean) result) {
                    if (mExcelOnFinish != null) {
                        mExcelOnFinish.onFinish(outputFile);
                    }
                    DataManager.showSnackBar(getActivity().binding.getRoot(), "File Downloaded");
                }
            }
        };
        task.execute();
    }

    /**
     * The server first generates the file and answers with its name. The file is then fetched from
     * the server's excel/files folder under that name. isOne is passed through unchanged.
     */
    public void createExcel(String jsonData, int isOne) {
        apiService.createExcel(jsonData, isOne).enqueue(new Callback<ExcelFileName>() {
            @Override
            public void onResponse(Call<ExcelFileName> call, final Response<ExcelFileName> response) {
                // A missing body means there is no file name to download, so the flow ends here
                // with progress hidden.
                if (response.body() == null) {
                    getActivity().hideProgress();
                    return;
                }
                getActivity().showProgress();

                // The download starts 2000 ms after the response. new Handler() binds to the
                // thread that runs this callback; Retrofit runs Android callbacks on the main
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExcelFileName excelFileName = response.body();
                        downloadFile("https://shoppinglist.example/easy_shopping_list/v.2.0/excel/files/" + excelFileName.excelName, excelFileName.excelName);
                    }
                }, 2000);
            }

            @Override
            public void onFailure(Call<ExcelFileName> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    /**
     * Same flow as createExcel: the server's endpoint differs, and the download path uses the
     * pdf/files folder instead of excel/files.
     */
    public void createPDF(String jsonData, int isOne) {
        apiService.createPDF(jsonData, isOne).enqueue(new Callback<ExcelFileName>() {
            @Override
            public void onResponse(Call<ExcelFileName> call, final Response<ExcelFileName> response) {
                if (response.body() == null) {
                    getActivity().hideProgress();
                    return;
                }
                getActivity().showProgress();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExcelFileName excelFileName = response.body();
                        downloadFile("https://shoppinglist.example/easy_shopping_list/v.2.0/pdf/files/" + excelFileName.excelName, excelFileName.excelName);
                    }
                }, 2000);
            }

            @Override
            public void onFailure(Call<ExcelFileName> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    /**
     * Returns the shared instance so the call can be chained, as in
     * getInstance(ctx).setmAllSLListener(l).servisGetSLData(mail).
     */
    public ServisImp setmAllSLListener(ServiceListener listener) {
        this.mAllSLListener = listener;
        return instance;
    }

    public void setmCommitListener(CommitListener commitListener) {
        mCommitListener = commitListener;
    }

    public void setFinishExcelListener(DataLoadListener excelOnFinish) {
        mExcelOnFinish = excelOnFinish;
    }

    public void setServisLoginSignUpListener(LoginSignUpListener listenerLoginSignUp) {
        mListenerLoginSignUp = listenerLoginSignUp;
    }

    public void definitiveInternetIsOn(InternetListener listener) {
        mInternetIsOnListener = listener;
    }

    /**
     * When the connection check succeeds it calls mInternetIsOnListener, so definitiveInternetIsOn
     * must have been called first. When offline it shows the dialog without a Cancel button, whose
     * retry reruns this same check.
     */
    public void serverDBPreventDataConflicts() {
        // The listener is stored before netIsAvailable starts, so it is already in place when the
        // background check reports.
        setCheckInternetListener(isOnline -> {
            if (isOnline) {
                mInternetIsOnListener.internetIsOn();
            } else {
                internetListener(
                        ServisImp.this::serverDBPreventDataConflicts);
                showNoInternetWarningDialog(true);
            }
        });
        // netIsAvailable shows progress. On success it leaves progress showing, and the code that
        // handles internetIsOn is left to hide it.
        netIsAvailable();
    }

    /**
     * The URL is passed to the endpoint whole, as built by createExcel or createPDF. A null body
     * hides progress here; otherwise writeResponseBodyToDisk hides it once writing finishes or
     * fails.
     */
    public void downloadFile(String url, String fileName) {
        apiService.downloadExcelFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    writeResponseBodyToDisk(response.body(), fileName);
                } else {
                    getActivity().hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    /**
     * Casts the static context, so every caller needs that context to be a MainActivity or gets a
     * ClassCastException. getInstance keeps a MainActivity context once one is set.
     */
    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    /**
     * On success it passes the instance ID to mServiceReturnListener, which must already be set
     * through serviceOnReturn. On failure it only logs, and the listener is never called.
     */
    public void getFirebaseId() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("jdoe", "getInstanceId failed", task.getException());
                    return;
                }
                String firebaseId = task.getResult().getId();
                mServiceReturnListener.accept(firebaseId);
            }
        });
    }

    /**
     * Shows progress, then tries to open a connection to a fixed public host in the background
     * task. Any IOException counts as offline.
     */
    public void netIsAvailable() {
        getActivity().showProgress();
        BooleanCallbackTask task = new BooleanCallbackTask();
        task.callback = new BooleanTaskCallback() {
            @Override
            public boolean onBackground(Object[] parameter) {
                try {
                    URL url = new URL("http://www.google.com");
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    connection.getInputStream().close();
                    return true;
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    return false;
                }
            }

            @Override
            public void onPostExecute(boolean result) {
                // Progress is hidden only on failure. On success the follow-up request started by
                // the check listener hides it when its own callback runs.
                if (!result) {
                    getActivity().hideProgress();
                }
                // The result goes to whichever check listener was set last. With no listener set,
                // the check only toggles progress.
                if (mCheckInternetListener != null) {
                    mCheckInternetListener.onChecked(result);
                }
            }
        };
        task.execute();
    }

    public void serviceOnReturn(ValueConsumer serviceReturnListener) {
        mServiceReturnListener = serviceReturnListener;
    }

    //Register
    public void servisSignUp(String email, String password, String accountType) {
        // The listener must be set before netIsAvailable runs; otherwise the check reports to an
        // earlier operation's listener. Online, the request goes out; offline, the same arguments
        // are stored as the retry action.
        setCheckInternetListener(isOnline -> {
            if (isOnline) {
                apiService.signUp(email, password, accountType).enqueue(new Callback<ResultServis>() {
                    @Override
                    public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                        // Progress is hidden before the listener runs. The body is passed on even
                        // when null, so onReturnSignUp has to handle a missing result.
                        getActivity().hideProgress();
                        Log.d("jdoe", String.valueOf(response.body()));
                        if (mListenerLoginSignUp != null) {
                            mListenerLoginSignUp.onReturnSignUp(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultServis> call, Throwable t) {
                        getActivity().hideProgress();
                    }
                });
            } else {
                internetListener(() -> servisSignUp(email, password, accountType));
                showNoInternetWarningDialog(false);
            }
        });
        netIsAvailable();

    }

    //Login
    public void servisLogin(String email, String password) {
        // Same check-then-call flow as servisSignUp. The body, possibly null, goes to
        // onReturnLogin.
        setCheckInternetListener(isOnline -> {
            if (isOnline) {
                apiService.login(email, password).enqueue(new Callback<ResultServis>() {
                    @Override
                    public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                        getActivity().hideProgress();
                        Log.d("jdoe", String.valueOf(response.body()));
                        if (mListenerLoginSignUp != null) {
                            mListenerLoginSignUp.onReturnLogin(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultServis> call, Throwable t) {
                        getActivity().hideProgress();
                    }
                });
            } else {
                internetListener(() -> servisLogin(email, password));
                showNoInternetWarningDialog(false);
            }
        });
        netIsAvailable();
    }

    //SocialLogin SocialSignUp
    public void servisSocialLoginSignUp(String email, String password, String accountType) {
        // Unlike login and sign-up, connectivity is checked synchronously with
        // DataManager.doesInternetHave instead of the background probe, so netIsAvailable does not
        // show progress for this call.
        if (DataManager.doesInternetHave(context)) {
            apiService.socialLoginSignUp(email, password, accountType).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    getActivity().hideProgress();
                    Log.d("jdoe", String.valueOf(response.body()));
                    if (mListenerLoginSignUp != null) {
                        mListenerLoginSignUp.onReturnSI(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisSocialLoginSignUp(email, password, accountType));
            showNoInternetWarningDialog(false);
        }
    }

    /**
     * Progress is hidden whether the call succeeds or fails. No result is reported to any
     * listener.
     */
    public void servisInsertImportedData(String exportedSL, String emailAddress) {
        apiService.insertImportedData(exportedSL, emailAddress).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                getActivity().hideProgress();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisGetSLData(String emailAddress) {
        // Uses apiServiceSR, so the body is decoded by SLDeserializer. A null body is still passed
        // to mAllSLListener; a failure is only logged and the listener is not called.
        apiServiceSR.getSLData(emailAddress).enqueue(new Callback<SLContainer>() {
            @Override
            public void onResponse(Call<SLContainer> call, Response<SLContainer> response) {
                if (mAllSLListener != null) {
                    mAllSLListener.onReturn(response.body());
                }
            }

            @Override
            public void onFailure(Call<SLContainer> call, Throwable t) {
                Log.d("jdoe", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The server's answer is only logged. No listener is notified and no EntityServerPass record
     * is touched.
     */
    public void servisInsertAllSLData(String slContainerList, String emailAddress, String referenceList) {
        apiService.insertAllSLData(slContainerList, emailAddress, referenceList).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.body()));

            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {
                Log.d("jdoe", String.valueOf(t.getMessage()));

            }
        });
    }

    public void servisInsertSLSyncEmptyCondition(String DataSLListJSON, String emailAddress) {
        apiService.insertSLSyncEmptyCondition(DataSLListJSON, emailAddress).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The listener receives null on both success and failure, so it acts as a plain
                // completion signal. serviceOnReturn must have set it, because it is called
                // without a null check.
                mServiceReturnListener.accept(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mServiceReturnListener.accept(null);
            }
        });
    }

    /**
     * dbSLId is not sent. It identifies the local EntityServerPass Insert record, which is deleted
     * only when the server answers with code 1. Any other code, a null body or a failure leaves
     * that record in place.
     */
    public void servisInsertSL(String dataSL, String email, String dbSLId) {
        apiService.insertSL(dataSL, email).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                getActivity().hideProgress();
                if (response.body() != null && response.body().getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Insert, dbSLId);
                }
            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisUpdatePriceAndShare(String userEmail, String dbSLId, String dbSLIId, String jsonNewPrice) {
        // Reads the instance ID that servisUpdateInitToken saved under "firebaseId" in "Pref". If
        // none was saved yet, the empty default is sent.
        String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString("firebaseId", "");
        // The request is sent and forgotten: both callbacks are empty, so no outcome reaches the
        // UI or the local records.
        apiService.updatePriceAndShare(userEmail, dbSLId, dbSLIId, jsonNewPrice, firebaseId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    }
                });
    }

    /**
     * Same pattern as servisUpdatePriceAndShare, with the quantity JSON as the payload; the
     * outcome is ignored.
     */
    public void servisUpdateQuantityAndShare(String userEmail, String dbSLId, String dbSLIId, String jsonQuantity) {
        String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString("firebaseId", "");
        apiService.updateQuantityAndShare(userEmail, dbSLId, dbSLIId, jsonQuantity, firebaseId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    }
                });
    }

    /**
     * newPlace and oldPosition are passed through unchanged with the bought-state JSON. As with
     * the other update calls, the result is ignored.
     */
    public void servisCheckedIsBought(String userEmail, String dbSLId, int newPlace, int oldPosition, String jsonIsBought, String dbSLIId) {
        String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString("firebaseId", "");
        apiService.checkedIsBought(userEmail, dbSLId, newPlace, oldPosition, jsonIsBought, dbSLIId, firebaseId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    }
                });
    }

    public void servisRequestFriendship(String friendEmail, String eId, String jsonFL, AddFriendAdapter adapter) {
        if (DataManager.doesInternetHave(context)) {
            String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                    .getString("firebaseId", "");
            apiService.requestFriendship(friendEmail, eId, jsonFL, firebaseId)
                    .enqueue(new Callback<ResultServis>() {
                        @Override
                        public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                            // The adapter may be null, in which case only progress is hidden.
                            if (adapter != null) {
                                // A null body is mapped to 0. Code 0, or any code other than 1, 2
                                // or 3, leaves friendshipState unchanged, but the adapter still
                                // redraws. For example, code 3 sets FRIENDSHIP_ALREADY_REQUSTED.
                                int state = response.body() != null ? response.body().getSucesss() : 0;
                                switch (state) {
                                    case 1:
                                        adapter.friendshipState = AddFriendAdapter.FriendshipState.REQUESTED_FRIENDSHIP;
                                        break;
                                    case 2:
                                        adapter.friendshipState = AddFriendAdapter.FriendshipState.YOU_ARE_ALREADY_FRIEND;
                                        break;
                                    case 3:
                                        adapter.friendshipState = AddFriendAdapter.FriendshipState.FRIENDSHIP_ALREADY_REQUSTED;
                                        break;
                                }
                                adapter.notifyDataSetChanged();
                            }
                            getActivity().hideProgress();
                        }

                        @Override
                        public void onFailure(Call<ResultServis> call, Throwable t) {
                            getActivity().hideProgress();
                        }
                    });
        } else {
            internetListener(() -> servisRequestFriendship(friendEmail, eId, jsonFL, adapter));
            showNoInternetWarningDialog(false);
        }

    }

    /**
     * The context parameter shadows the static field inside this method, so the Room lookup and
     * the fragment transaction use the caller's context. With setPendingUI, the cast requires that
     * context to be a MainActivity.
     */
    public void servisCheckFriendship(String eId, Context context, boolean setPendingUI) {
        apiService.checkFriendship(eId).enqueue(new Callback<CheckFriendList>() {
            @Override
            public void onResponse(Call<CheckFriendList> call, Response<CheckFriendList> response) {
                // The latest account row decides whether the user is still logged in before any UI
                // is changed.
                EntityUserAccount latestData = RoomDB.getDatabase(context).uaDAO().selectLatestData();
                if (setPendingUI) {
                    // ShareListFragment is opened only for a logged-in user with at least one
                    // requested friend. An empty or missing list changes nothing, and no listener
                    // is called in this mode.
                    if (latestData != null && !latestData.isLogout && response.body() != null && response.body().getRequestedFriends() != null && response.body().getRequestedFriends().size() > 0) {
                        FragmentTransaction transaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.fragment_container, new ShareListFragment(), null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } else {
                    // Without setPendingUI, the body, possibly null, is handed to
                    // mServiceReturnListener.
                    if (mServiceReturnListener != null) {
                        mServiceReturnListener.accept(response.body());
                    }
                }

            }

            @Override
            public void onFailure(Call<CheckFriendList> call, Throwable t) {
                // A failure passes null to the listener whichever mode was requested.
                if (mServiceReturnListener != null) {
                    mServiceReturnListener.accept(null);
                }
            }
        });
    }

    public void servisAcceptOrDeleteFriendship(String friendEmail, String eId, String isAccepted) {
        if (DataManager.doesInternetHave(context)) {
            String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                    .getString("firebaseId", "");
            apiService.acceptOrDeleteFriendship(friendEmail, eId, isAccepted, firebaseId)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // After the server accepts or deletes the friendship, a logged-in
                            // user's friend data is fetched again with setPendingUI false. The
                            // refreshed CheckFriendList then reaches mServiceReturnListener.
                            EntityUserAccount latestData = RoomDB.getDatabase(context).uaDAO().selectLatestData();
                            if (latestData != null && !latestData.isLogout) {
                                servisCheckFriendship(eId, context, false);
                            }
                            getActivity().hideProgress();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            getActivity().hideProgress();
                        }
                    });
        } else {
            internetListener(() -> servisAcceptOrDeleteFriendship(friendEmail, eId, isAccepted));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisShareReferencedListV2(String ownerMail, String receiverMail, String dbSLId) {
        if (DataManager.doesInternetHave(context)) {
            String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                    .getString("firebaseId", "");
            apiService.shareReferencedListV2(ownerMail, receiverMail, dbSLId, firebaseId)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // Success sends null to the listener as a done signal. A failure only
                            // hides progress, so the listener never hears of it.
                            if (mServiceReturnListener != null) {
                                mServiceReturnListener.accept(null);
                            }
                            getActivity().hideProgress();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            getActivity().hideProgress();
                        }
                    });
        } else {
            internetListener(() -> servisShareReferencedListV2(ownerMail, receiverMail, dbSLId));
            showNoInternetWarningDialog(false);
        }

    }

    /**
     * Sends the caller's list JSON as given. Only a code-1 reply deletes the local Edit record for
     * dbId.
     */
    public void servisEditSL(String dataSL, String email, String dbId) {
        apiService.editSL(dataSL, email, dbId).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                getActivity().hideProgress();
                if (response.body() != null && response.body().getSucesss() == 1) {
                    Log.d("jdoe", String.valueOf(response.body()));
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Edit, dbId);
                }
            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    /**
     * Identical request to servisDeleteSL. This variant also calls the commit listener after any
     * response or failure, so a caller replaying pending deletes can move to the next one.
     */
    public void servisDeleteSLComitted(String dbId, String shareUserEmail) {
        apiService.deleteCompleteSL(dbId, shareUserEmail).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.body()));
                // A code-1 reply deletes the Delete record. Any other outcome keeps it, so the
                // delete can be sent again later.
                if (response.body() != null && response.body().getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Delete, dbId);
                }
                callComitListener();
            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {
                callComitListener();
            }
        });
    }

    public void servisEditSLCommit(String shareUserEmail, String dbId) {
        // Rebuilds the list from Room at send time instead of taking JSON from the caller, so the
        // server receives the current local state.
        EntitySL entitySL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dbId);
        if (entitySL != null) {
            DataSL dataSL = entitySL.convertEntitySLToDataSL();
            List<EntitySLI> entitySLIList = RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(dbId);
            dataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(entitySLIList);
            // Only the first item is stamped with dateAsPrimaryKey. A list with no items is sent
            // without any stamp.
            if (!dataSL.sli.isEmpty()) dataSL.sli.get(0).dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();
            Gson gson = new Gson();
            String dataSLJson = gson.toJson(dataSL);
            apiService.editSL(dataSLJson, shareUserEmail, dbId).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    if (response.body() != null && response.body().getSucesss() == 1) {
                        Log.d("jdoe", String.valueOf(response.body()));
                        DataManager.deleteServicePass(context,
                                EntityServerPass.ServisFunctionPass.Edit, dbId);
                    }
                    callComitListener();
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    callComitListener();
                }
            });
        } else {
            DataManager.deleteServicePass(context,
                    EntityServerPass.ServisFunctionPass.Edit, dbId);
            callComitListener();
        }
    }

    /**
     * Unlike servisDeleteSLComitted, this variant notifies nobody. A failure is ignored and leaves
     * the Delete record in place.
     */
    public void servisDeleteSL(String dbId, String shareUserEmail) {
        apiService.deleteCompleteSL(dbId, shareUserEmail).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.body()));
                if (response.body() != null && response.body().getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Delete, dbId);
                }
            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {

            }
        });
    }

    /**
     * newName is sent as given. A code-1 reply deletes the Rename record, and progress is hidden
     * either way.
     */
    public void servisRenameSL(String dbId, String shareUserEmail, String newName) {
        apiService.renameSL(dbId, shareUserEmail, newName).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                getActivity().hideProgress();
                Log.d("jdoe", String.valueOf(response.body()));
                if (response.body() != null && response.body().getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Rename, dbId);
                }
            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisRenameSLComitted(String dbId, String shareUserEmail) {
        EntitySL entitySL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dbId);
        if (entitySL != null) {
            DataSL dataSL = entitySL.convertEntitySLToDataSL();
            Gson gson = new Gson();
            // Only the name object is serialized and sent as the new name, read from Room rather
            // than passed in by the caller.
            String json = gson.toJson(dataSL.dataSLName);
            apiService.renameSL(dbId, shareUserEmail, json).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    Log.d("jdoe", String.valueOf(response.body()));
                    if (response.body() != null && response.body().getSucesss() == 1) {
                        DataManager.deleteServicePass(context,
                                EntityServerPass.ServisFunctionPass.Rename, dbId);
                    }
                    callComitListener();
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    callComitListener();
                }
            });
        } else {
            DataManager.deleteServicePass(context,
                    EntityServerPass.ServisFunctionPass.Rename, dbId);
            callComitListener();
        }
    }

    /**
     * The adapter is used without a null check, so callers must pass one. On response its state is
     * reset and searchResult set, null when the body is missing, before it redraws.
     */
    public void servisSearchFriend(String eId, AddFriendAdapter adapter) {
        if (DataManager.doesInternetHave(context)) {
            apiService.searchFriend(eId).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    adapter.resetState();
                    adapter.searchResult = response.body();
                    adapter.notifyDataSetChanged();
                    getActivity().hideProgress();
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisSearchFriend(eId, adapter));
            showNoInternetWarningDialog(false);
        }

    }

    /**
     * Pairs the caller's FCM token with a freshly fetched instance ID. On fetch failure it only
     * logs and does not update the token.
     */
    public void servisUpdateTokenGetFBId(String eId, String fcmToken) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("jdoe", "getInstanceId failed", task.getException());
                    return;
                }
                String firebaseId = task.getResult().getId();
                servisUpdateToken(fcmToken, firebaseId, eId);
            }
        });
    }

    public void servisUpdateToken(String fcmToken, String firebaseId, String eId) {
        // The platform argument is always "Android". The reply is only logged and a failure is
        // ignored.
        apiService.updateToken(fcmToken, firebaseId, "Android", eId).enqueue(new Callback<ResultServis>() {
            @Override
            public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<ResultServis> call, Throwable t) {

            }
        });
    }

    /**
     * Takes both the token and the ID from the same result. It saves the ID under "firebaseId" in
     * "Pref", where the update and share methods read it, and then sends both to the server.
     */
    public void servisUpdateInitToken(String eId) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("jdoe", "getInstanceId failed", task.getException());
                    return;
                }
                String fcmToken = task.getResult().getToken();
                String firebaseId = task.getResult().getId();
                SharedPreferences.Editor editor = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                        .edit();
                editor.putString("firebaseId", firebaseId);
                // apply writes asynchronously. An update method called right after this may still
                // see the old value until the write lands in memory.
                editor.apply();
                servisUpdateToken(fcmToken, firebaseId, eId);
            }
        });
    }

    /**
     * The listener runs only for a non-null body. A null body or a failure just hides progress, so
     * the caller is never told it finished.
     */
    public void servisChangePassword(String email, String password, String code) {
        if (DataManager.doesInternetHave(context)) {
            apiService.changePassword(email, password, code).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    getActivity().hideProgress();
                    ResultServis resultServis = response.body();
                    if (mServiceReturnListener != null && resultServis != null) {
                        mServiceReturnListener.accept(resultServis);
                    }
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisChangePassword(email, password, code));
            showNoInternetWarningDialog(false);
        }

    }

    /**
     * Same reporting rules as servisChangePassword: the listener gets only a non-null result, and
     * offline runs store a retry and show the dialog with Cancel.
     */
    public void servisCheckMailIsValidIfSoSendCode(String email) {
        if (DataManager.doesInternetHave(context)) {
            apiService.checkMailIsValidIfSoSendCode(email).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    getActivity().hideProgress();
                    ResultServis resultServis = response.body();
                    if (mServiceReturnListener != null && resultServis != null) {
                        mServiceReturnListener.accept(resultServis);
                    }
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisCheckMailIsValidIfSoSendCode(email));
            showNoInternetWarningDialog(false);
        }

    }

    /**
     * Like servisEditSLCommit, but sends the rebuilt list to insertSL and clears the Insert
     * record. The commit listener is called on every path, including when the list is missing
     * locally.
     */
    public void servisInsertSLComitted(String shareUserEmail, String dbId) {
        EntitySL entitySL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dbId);
        if (entitySL != null) {
            DataSL dataSL = entitySL.convertEntitySLToDataSL();
            List<EntitySLI> entitySLIList = RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(dbId);
            dataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(entitySLIList);
            if (!dataSL.sli.isEmpty()) dataSL.sli.get(0).dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();
            Gson gson = new Gson();
            String dataSL_Json = gson.toJson(dataSL);
            apiService.insertSL(dataSL_Json, shareUserEmail).enqueue(new Callback<ResultServis>() {
                @Override
                public void onResponse(Call<ResultServis> call, Response<ResultServis> response) {
                    // The Insert record is deleted only on code 1. Otherwise it stays and the list
                    // can be inserted on a later pass.
                    if (response.body() != null && response.body().getSucesss() == 1) {
                        DataManager.deleteServicePass(context,
                                EntityServerPass.ServisFunctionPass.Insert, dbId);
                    }
                    callComitListener();
                }

                @Override
                public void onFailure(Call<ResultServis> call, Throwable t) {
                    callComitListener();
                }
            });
        } else {
            DataManager.deleteServicePass(context,
                    EntityServerPass.ServisFunctionPass.Insert, dbId);
            callComitListener();
        }

    }
}
