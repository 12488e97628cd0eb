package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import b.m.a.q;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import i.h0;
import i.y;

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

import m.a0.a.a_2;
import m.a0.b.k_2;
import m.j_2;
import m.w;
import m.x;
import m.z;

import app.adapters.AddFriendAdapter;
import app.callbacks.ActionListener;
import app.callbacks.BackgroundTask;
import app.callbacks.BooleanTaskCallback;
import app.callbacks.CommitListener;
import app.callbacks.DataLoadListener;
import app.callbacks.InternetListener;
import app.callbacks.ProgressListener;
import app.callbacks.ServiceListener;
import app.callbacks.ToggleListener;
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

    public static ServisImp instance;
    public static String userName = "";
    public static String password = "";
    public ApiEndPoint apiService;
    public ApiEndPoint apiServiceSR;
    public InternetListener mInternetIsOnListener;
    public ServiceListener mAllSLListener;
    public ValueConsumer mServiceReturnListener;
    public ActionListener mServisNetListener;
    public ToggleListener mCheckInternetListener;
    public ProgressListener mListenerLoginSignUp;
    public DataLoadListener mExcelOnFinish;
    public CommitListener mCommitListener;
    public static Context context;


    public ServisImp() {
        y.b_2 builder = new y.b_2();
        BasicAuthInterceptor interceptor = new BasicAuthInterceptor(userName, password);
        builder.f.add(interceptor);
        builder.y_2 = i.l0.c_2.a("timeout", 120L, TimeUnit.SECONDS);
        builder.A = i.l0.c_2.a("timeout", 120L, TimeUnit.SECONDS);
        builder.z = i.l0.c_2.a("timeout", 120L, TimeUnit.SECONDS);
        y client = new y(builder);

        x.b_2 svrBuilder = new x.b_2();
        svrBuilder.a("https://shoppinglist.example/easy_shopping_list/v.2.0/");
        k_2 scalarsFactory = new k_2();
        List<j_2.a_2> svrFactories = svrBuilder.d;
        z.a(scalarsFactory, "factory == null");
        svrFactories.add(scalarsFactory);
        c.e.e.k_2 defaultGson = new c.e.e.k_2();
        a_2 defaultGsonFactory = new a_2(defaultGson);
        z.a(defaultGsonFactory, "factory == null");
        svrFactories.add(defaultGsonFactory);
        z.a(client, "client == null");
        z.a(client, "factory == null");
        svrBuilder.b = client;
        apiService = svrBuilder.a().a(ApiEndPoint.class);

        SLContainer slContainer = new SLContainer();

        List<SLContainer> listType = new ArrayList<>();
        c.e.e.l_2 gsonBuilder = new c.e.e.l_2();
        gsonBuilder.a(SLContainer.class, new SLDeserializer());
        gsonBuilder.a(listType.getClass(), new SLSerializer());
        c.e.e.k_2 gson = gsonBuilder.a();
        x.b_2 serverBuilder = new x.b_2();
        serverBuilder.a("https://shoppinglist.example/easy_shopping_list/v.2.0/");
        a_2 gsonFactory = new a_2(gson);
        List<j_2.a_2> serverFactories = serverBuilder.d;
        z.a(gsonFactory, "factory == null");
        serverFactories.add(gsonFactory);
        z.a(client, "client == null");
        z.a(client, "factory == null");
        serverBuilder.b = client;
        apiServiceSR = serverBuilder.a().a(ApiEndPoint.class);
    }

    private void callComitListener() {
        if (mCommitListener != null) {
            mCommitListener.onDone();
        }
    }

    public static ServisImp getInstance(Context context1) {
        // The screen's context is kept once set: a service's context can't show the UI.
        if (context1 instanceof MainActivity || !(context instanceof MainActivity)) context = context1;
        if (instance == null) instance = new ServisImp();
        return instance;
    }

    public static void init(String userName, String password) {
        ServisImp.userName = userName;
        ServisImp.password = password;
    }

    private void internetListener(ActionListener snackBarListener) {
        mServisNetListener = snackBarListener;
    }

    private void setCheckInternetListener(ToggleListener checkInternet) {
        mCheckInternetListener = checkInternet;
    }

    private void showNoInternetWarningDialog(boolean hideButton) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RetryBaseBinding binding = (RetryBaseBinding) b.l.e_2.a(inflater, R.layout.dialog_no_internet, null, false);
        dialog.setView(binding.d);

        if (hideButton) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.txtExplanation.setText(context.getString(R.string.be_sure_for_operation));
        } else {
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.txtExplanation.setText(context.getString(R.string.no_internet_explain));
        }
        binding.btnCancel.setTypeface(a.a.a.a.a_2.a(context, R.font.amaranth_italic));
        binding.btnRetry.setTypeface(a.a.a.a.a_2.a(context, R.font.amaranth_italic));
        binding.txtTitle.setTypeface(a.a.a.a.a_2.a(context, R.font.amaranth_italic));
        binding.txtExplanation.setTypeface(a.a.a.a.a_2.a(context, R.font.amaranth_italic));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationLeftToRight;
        dialog.show();
        dialog.setCancelable(false);
        binding.btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            mServisNetListener.onDone();
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void writeResponseBodyToDisk(h0 body, String excelName) {
        ProgressTask task = new ProgressTask(context);
        task.callback = new BackgroundTask() {
            File outputFile = null;

            @Override
            public Object onBackground(Object[] parameter) {
                try {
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
                    String basePath = new File(outputDirPath).getCanonicalPath() + File.separator;
                    if (!outputFile.getCanonicalPath().startsWith(basePath)) {
                        getActivity().hideProgress();
                        return false;
                    }

                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        byte[] fileReader = new byte[4096];
                        long fileSize = body.b();
                        long fileSizeDownloaded = 0;
                        inputStream = body.q().n();
                        outputStream = new FileOutputStream(outputFile);

                        while (true) {
                            int read = inputStream.read(fileReader);
                            if (read == -1) break;
                            outputStream.write(fileReader, 0, read);
                            fileSizeDownloaded += read;
                            Log.d("jdoe", "file download: " + fileSizeDownloaded + " of " + fileSize);
                        }
                        outputStream.flush();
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
                if ((boolean) result) {
                    if (mExcelOnFinish != null) {
                        mExcelOnFinish.onFinish(outputFile);
                    }
                    DataManager.showSnackBar(getActivity().binding.d, "File Downloaded");
                }
            }
        };
        task.execute();
    }

    public void createExcel(String exportedData, int exportKey) {
        apiService.createExcel(exportedData, exportKey).a(new m.d_2<ExcelFileName>() {
            @Override
            public void onResponse(m.b_2<ExcelFileName> call, final w<ExcelFileName> response) {
                if (response.b == null) {
                    getActivity().hideProgress();
                    return;
                }
                getActivity().showProgress();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExcelFileName excelFileName = response.b;
                        downloadFile("https://shoppinglist.example/easy_shopping_list/v.2.0/excel/files/" + excelFileName.excelName, excelFileName.excelName);
                    }
                }, 2000);
            }

            @Override
            public void onFailure(m.b_2<ExcelFileName> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void createPDF(String exportedData, int exportKey) {
        apiService.createPDF(exportedData, exportKey).a(new m.d_2<ExcelFileName>() {
            @Override
            public void onResponse(m.b_2<ExcelFileName> call, final w<ExcelFileName> response) {
                if (response.b == null) {
                    getActivity().hideProgress();
                    return;
                }
                getActivity().showProgress();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ExcelFileName excelFileName = response.b;
                        downloadFile("https://shoppinglist.example/easy_shopping_list/v.2.0/pdf/files/" + excelFileName.excelName, excelFileName.excelName);
                    }
                }, 2000);
            }

            @Override
            public void onFailure(m.b_2<ExcelFileName> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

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

    public void setServisLoginSignUpListener(ProgressListener listenerLoginSignUp) {
        mListenerLoginSignUp = listenerLoginSignUp;
    }

    public void definitiveInternetIsOn(InternetListener listener) {
        mInternetIsOnListener = listener;
    }

    public void serverDBPreventDataConflicts() {
        setCheckInternetListener(isOnline -> {
            if (isOnline) {
                mInternetIsOnListener.internetIsOn();
            } else {
                internetListener(
                        ServisImp.this::serverDBPreventDataConflicts);
                showNoInternetWarningDialog(true);
            }
        });
        netIsAvailable();
    }

    public void downloadFile(String url, String fileName) {
        apiService.downloadExcelFile(url).a(new m.d_2<h0>() {
            @Override
            public void onResponse(m.b_2<h0> call, w<h0> response) {
                if (response.b != null) {
                    writeResponseBodyToDisk(response.b, fileName);
                } else {
                    getActivity().hideProgress();
                }
            }

            @Override
            public void onFailure(m.b_2<h0> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    public void getFirebaseId() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("jdoe", "getInstanceId failed", task.getException());
                    return;
                }
                String token = task.getResult().getId();
                mServiceReturnListener.accept(token);
            }
        });
    }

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
                if (!result) {
                    getActivity().hideProgress();
                }
                if (mCheckInternetListener != null) {
                    mCheckInternetListener.onToggle(result);
                }
            }
        };
        task.execute();
    }

    public void serviceOnReturn(ValueConsumer serviceReturnListener) {
        mServiceReturnListener = serviceReturnListener;
    }

    //Register
    public void servisSignUp(String email, String password, String firebaseId) {
        setCheckInternetListener(isOnline -> {
            if (isOnline) {
                apiService.signUp(email, password, firebaseId).a(new m.d_2<ResultServis>() {
                    @Override
                    public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                        getActivity().hideProgress();
                        Log.d("jdoe", String.valueOf(response.b));
                        if (mListenerLoginSignUp != null) {
                            mListenerLoginSignUp.onReturnSignUp(response.b);
                        }
                    }

                    @Override
                    public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                        getActivity().hideProgress();
                    }
                });
            } else {
                internetListener(() -> servisSignUp(email, password, firebaseId));
                showNoInternetWarningDialog(false);
            }
        });
        netIsAvailable();

    }

    //Login
    public void servisLogin(String email, String password) {
        setCheckInternetListener(isOnline -> {
            if (isOnline) {
                apiService.login(email, password).a(new m.d_2<ResultServis>() {
                    @Override
                    public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                        getActivity().hideProgress();
                        Log.d("jdoe", String.valueOf(response.b));
                        if (mListenerLoginSignUp != null) {
                            mListenerLoginSignUp.onReturnLogin(response.b);
                        }
                    }

                    @Override
                    public void onFailure(m.b_2<ResultServis> call, Throwable t) {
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
    public void servisSocialLoginSignUp(String email, String uuidToken, String firebaseToken) {
        if (DataManager.doesInternetHave(context)) {
            apiService.socialLoginSignUp(email, uuidToken, firebaseToken).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    getActivity().hideProgress();
                    Log.d("jdoe", String.valueOf(response.b));
                    if (mListenerLoginSignUp != null) {
                        mListenerLoginSignUp.onReturnSI(response.b);
                    }
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisSocialLoginSignUp(email, uuidToken, firebaseToken));
            showNoInternetWarningDialog(false);
        }
    }

    public void servisInsertImportedData(String exportedSL, String emailAddress) {
        apiService.insertImportedData(exportedSL, emailAddress).a(new m.d_2<Void>() {
            @Override
            public void onResponse(m.b_2<Void> call, w<Void> response) {
                getActivity().hideProgress();
            }

            @Override
            public void onFailure(m.b_2<Void> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisGetSLData(String emailAddress) {
        apiServiceSR.getSLData(emailAddress).a(new m.d_2<SLContainer>() {
            @Override
            public void onResponse(m.b_2<SLContainer> call, w<SLContainer> response) {
                if (mAllSLListener != null) {
                    mAllSLListener.onReturn(response.b);
                }
            }

            @Override
            public void onFailure(m.b_2<SLContainer> call, Throwable t) {
                Log.d("jdoe", String.valueOf(t.getMessage()));
            }
        });
    }

    public void servisInsertAllSLData(String slContainerList, String emailAddress, String referenceList) {
        apiService.insertAllSLData(slContainerList, emailAddress, referenceList).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.b));

            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                Log.d("jdoe", String.valueOf(t.getMessage()));

            }
        });
    }

    public void servisInsertSLSyncEmptyCondition(String DataSLListJSON, String emailAddress) {
        apiService.insertSLSyncEmptyCondition(DataSLListJSON, emailAddress).a(new m.d_2<Void>() {
            @Override
            public void onResponse(m.b_2<Void> call, w<Void> response) {
                mServiceReturnListener.accept(null);
            }

            @Override
            public void onFailure(m.b_2<Void> call, Throwable t) {
                mServiceReturnListener.accept(null);
            }
        });
    }

    public void servisInsertSL(String dataSL, String sharedPermission, String dbSLId) {
        apiService.insertSL(dataSL, sharedPermission).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                getActivity().hideProgress();
                if (response.b != null && response.b.getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Insert, dbSLId);
                }
            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisUpdatePriceAndShare(String dbSLId, String dbSLIId, String price, String eId) {
        String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString("firebaseId", "");
        apiService.updatePriceAndShare(dbSLId, dbSLIId, price, eId, firebaseId)
                .a(new m.d_2<Void>() {
                    @Override
                    public void onResponse(m.b_2<Void> call, w<Void> response) {

                    }

                    @Override
                    public void onFailure(m.b_2<Void> call, Throwable t) {

                    }
                });
    }

    public void servisUpdateQuantityAndShare(String dbSLId, String dbSLIId, String quantity, String eId) {
        String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString("firebaseId", "");
        apiService.updateQuantityAndShare(dbSLId, dbSLIId, quantity, eId, firebaseId)
                .a(new m.d_2<Void>() {
                    @Override
                    public void onResponse(m.b_2<Void> call, w<Void> response) {

                    }

                    @Override
                    public void onFailure(m.b_2<Void> call, Throwable t) {

                    }
                });
    }

    public void servisCheckedIsBought(String dbSLId, String dbSLIId, int isBought, int soundStatus, String boughtTime, String eId) {
        String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                .getString("firebaseId", "");
        apiService.checkedIsBought(dbSLId, dbSLIId, isBought, soundStatus, boughtTime, eId, firebaseId)
                .a(new m.d_2<Void>() {
                    @Override
                    public void onResponse(m.b_2<Void> call, w<Void> response) {

                    }

                    @Override
                    public void onFailure(m.b_2<Void> call, Throwable t) {

                    }
                });
    }

    public void servisRequestFriendship(String idJSON, String eId, String sharedPermission, AddFriendAdapter adapter) {
        if (DataManager.doesInternetHave(context)) {
            String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                    .getString("firebaseId", "");
            apiService.requestFriendship(idJSON, eId, sharedPermission, firebaseId)
                    .a(new m.d_2<ResultServis>() {
                        @Override
                        public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                            if (adapter != null) {
                                int state = response.b != null ? response.b.getSucesss() : 0;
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
                                adapter.b_4.b();
                            }
                            getActivity().hideProgress();
                        }

                        @Override
                        public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                            getActivity().hideProgress();
                        }
                    });
        } else {
            internetListener(() -> servisRequestFriendship(idJSON, eId, sharedPermission, adapter));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisCheckFriendship(String eId, Context context, boolean setPendingUI) {
        apiService.checkFriendship(eId).a(new m.d_2<CheckFriendList>() {
            @Override
            public void onResponse(m.b_2<CheckFriendList> call, w<CheckFriendList> response) {
                EntityUserAccount latestData = RoomDB.getDatabase(context).uaDAO().selectLatestData();
                if (setPendingUI) {
                    if (latestData != null && !latestData.isLogout && response.b != null && response.b.getRequestedFriends() != null && response.b.getRequestedFriends().size() > 0) {
                        q transaction = ((MainActivity) context).g().a();
                        transaction.a(R.id.fragment_container, new ShareListFragment(), null);
                        transaction.a((String) null);
                        transaction.a();
                    }
                } else {
                    if (mServiceReturnListener != null) {
                        mServiceReturnListener.accept(response.b);
                    }
                }

            }

            @Override
            public void onFailure(m.b_2<CheckFriendList> call, Throwable t) {
                if (mServiceReturnListener != null) {
                    mServiceReturnListener.accept(null);
                }
            }
        });
    }

    public void servisAcceptOrDeleteFriendship(String idJSON, String eId, String sharedPermission) {
        if (DataManager.doesInternetHave(context)) {
            String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                    .getString("firebaseId", "");
            apiService.acceptOrDeleteFriendship(idJSON, eId, sharedPermission, firebaseId)
                    .a(new m.d_2<Void>() {
                        @Override
                        public void onResponse(m.b_2<Void> call, w<Void> response) {
                            EntityUserAccount latestData = RoomDB.getDatabase(context).uaDAO().selectLatestData();
                            if (latestData != null && !latestData.isLogout) {
                                servisCheckFriendship(eId, context, false);
                            }
                            getActivity().hideProgress();
                        }

                        @Override
                        public void onFailure(m.b_2<Void> call, Throwable t) {
                            getActivity().hideProgress();
                        }
                    });
        } else {
            internetListener(() -> servisAcceptOrDeleteFriendship(idJSON, eId, sharedPermission));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisShareReferencedListV2(String dbSLId, String eId, String sharedPermission) {
        if (DataManager.doesInternetHave(context)) {
            String firebaseId = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                    .getString("firebaseId", "");
            apiService.shareReferencedListV2(dbSLId, eId, sharedPermission, firebaseId)
                    .a(new m.d_2<Void>() {
                        @Override
                        public void onResponse(m.b_2<Void> call, w<Void> response) {
                            if (mServiceReturnListener != null) {
                                mServiceReturnListener.accept(null);
                            }
                            getActivity().hideProgress();
                        }

                        @Override
                        public void onFailure(m.b_2<Void> call, Throwable t) {
                            getActivity().hideProgress();
                        }
                    });
        } else {
            internetListener(() -> servisShareReferencedListV2(dbSLId, eId, sharedPermission));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisEditSL(String dataSL, String sharedPermission, String dbId) {
        apiService.editSL(dataSL, sharedPermission, dbId).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                getActivity().hideProgress();
                if (response.b != null && response.b.getSucesss() == 1) {
                    Log.d("jdoe", String.valueOf(response.b));
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Edit, dbId);
                }
            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisDeleteSLComitted(String dbId, String shareUserEmail) {
        apiService.deleteCompleteSL(dbId, shareUserEmail).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.b));
                if (response.b != null && response.b.getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Delete, dbId);
                }
                callComitListener();
            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                callComitListener();
            }
        });
    }

    public void servisEditSLCommit(String shareUserEmail, String dbId) {
        EntitySL entitySL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dbId);
        if (entitySL != null) {
            DataSL dataSL = entitySL.convertEntitySLToDataSL();
            List<EntitySLI> entitySLIList = RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(dbId);
            dataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(entitySLIList);
            if (!dataSL.sli.isEmpty()) dataSL.sli.get(0).dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();
            c.e.e.k_2 gson = new c.e.e.k_2();
            String dataSLJson = gson.a(dataSL);
            apiService.editSL(dataSLJson, shareUserEmail, dbId).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    if (response.b != null && response.b.getSucesss() == 1) {
                        Log.d("jdoe", String.valueOf(response.b));
                        DataManager.deleteServicePass(context,
                                EntityServerPass.ServisFunctionPass.Edit, dbId);
                    }
                    callComitListener();
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                    callComitListener();
                }
            });
        } else {
            DataManager.deleteServicePass(context,
                    EntityServerPass.ServisFunctionPass.Edit, dbId);
            callComitListener();
        }
    }

    public void servisDeleteSL(String dbId, String shareUserEmail) {
        apiService.deleteCompleteSL(dbId, shareUserEmail).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.b));
                if (response.b != null && response.b.getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Delete, dbId);
                }
            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {

            }
        });
    }

    public void servisRenameSL(String dbId, String shareUserEmail, String newName) {
        apiService.renameSL(dbId, shareUserEmail, newName).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                getActivity().hideProgress();
                Log.d("jdoe", String.valueOf(response.b));
                if (response.b != null && response.b.getSucesss() == 1) {
                    DataManager.deleteServicePass(context,
                            EntityServerPass.ServisFunctionPass.Rename, dbId);
                }
            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                getActivity().hideProgress();
            }
        });
    }

    public void servisRenameSLComitted(String dbId, String shareUserEmail) {
        EntitySL entitySL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dbId);
        if (entitySL != null) {
            DataSL dataSL = entitySL.convertEntitySLToDataSL();
            c.e.e.k_2 gson = new c.e.e.k_2();
            String json = gson.a(dataSL.dataSLName);
            apiService.renameSL(dbId, shareUserEmail, json).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    Log.d("jdoe", String.valueOf(response.b));
                    if (response.b != null && response.b.getSucesss() == 1) {
                        DataManager.deleteServicePass(context,
                                EntityServerPass.ServisFunctionPass.Rename, dbId);
                    }
                    callComitListener();
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                    callComitListener();
                }
            });
        } else {
            DataManager.deleteServicePass(context,
                    EntityServerPass.ServisFunctionPass.Rename, dbId);
            callComitListener();
        }
    }

    public void servisSearchFriend(String eId, AddFriendAdapter adapter) {
        if (DataManager.doesInternetHave(context)) {
            apiService.searchFriend(eId).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    adapter.resetState();
                    adapter.searchResult = response.b;
                    adapter.b_4.b();
                    getActivity().hideProgress();
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisSearchFriend(eId, adapter));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisUpdateTokenGetFBId(String eId, String oldToken) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("jdoe", "getInstanceId failed", task.getException());
                    return;
                }
                String token = task.getResult().getId();
                servisUpdateToken(oldToken, token, eId);
            }
        });
    }

    public void servisUpdateToken(String oldToken, String newToken, String eId) {
        apiService.updateToken(oldToken, newToken, "Android", eId).a(new m.d_2<ResultServis>() {
            @Override
            public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                Log.d("jdoe", String.valueOf(response.b));
            }

            @Override
            public void onFailure(m.b_2<ResultServis> call, Throwable t) {

            }
        });
    }

    public void servisUpdateInitToken(String eId) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {

            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("jdoe", "getInstanceId failed", task.getException());
                    return;
                }
                String oldToken = task.getResult().getToken();
                String token = task.getResult().getId();
                SharedPreferences.Editor editor = context.getSharedPreferences("Pref", Context.MODE_PRIVATE)
                        .edit();
                editor.putString("firebaseId", token);
                editor.apply();
                servisUpdateToken(oldToken, token, eId);
            }
        });
    }

    public void servisChangePassword(String email, String oldPassword, String newPassword) {
        if (DataManager.doesInternetHave(context)) {
            apiService.changePassword(email, oldPassword, newPassword).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    getActivity().hideProgress();
                    ResultServis resultServis = response.b;
                    if (mServiceReturnListener != null && resultServis != null) {
                        mServiceReturnListener.accept(resultServis);
                    }
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisChangePassword(email, oldPassword, newPassword));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisCheckMailIsValidIfSoSendCode(String email) {
        if (DataManager.doesInternetHave(context)) {
            apiService.checkMailIsValidIfSoSendCode(email).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    getActivity().hideProgress();
                    ResultServis resultServis = response.b;
                    if (mServiceReturnListener != null && resultServis != null) {
                        mServiceReturnListener.accept(resultServis);
                    }
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
                    getActivity().hideProgress();
                }
            });
        } else {
            internetListener(() -> servisCheckMailIsValidIfSoSendCode(email));
            showNoInternetWarningDialog(false);
        }

    }

    public void servisInsertSLComitted(String shareUserEmail, String dbId) {
        EntitySL entitySL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dbId);
        if (entitySL != null) {
            DataSL dataSL = entitySL.convertEntitySLToDataSL();
            List<EntitySLI> entitySLIList = RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(dbId);
            dataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(entitySLIList);
            if (!dataSL.sli.isEmpty()) dataSL.sli.get(0).dataItemName.latestActiveDate = DataManager.dateAsPrimaryKey();
            c.e.e.k_2 gson = new c.e.e.k_2();
            String dataSL_Json = gson.a(dataSL);
            apiService.insertSL(dataSL_Json, shareUserEmail).a(new m.d_2<ResultServis>() {
                @Override
                public void onResponse(m.b_2<ResultServis> call, w<ResultServis> response) {
                    if (response.b != null && response.b.getSucesss() == 1) {
                        DataManager.deleteServicePass(context,
                                EntityServerPass.ServisFunctionPass.Insert, dbId);
                    }
                    callComitListener();
                }

                @Override
                public void onFailure(m.b_2<ResultServis> call, Throwable t) {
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
