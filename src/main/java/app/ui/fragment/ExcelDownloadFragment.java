/*
 * Exports one list or all lists as an Excel or PDF file through the service and hands the finished
 * file to MainActivity for mailing. Arguments set the single-list flag with its list id and the
 * Excel-or-PDF flag. The download button runs actionExecute, which checks storage permissions
 * through EasyPermissions. If any is missing it requests them with code 999,
 * onRequestPermissionsResult forwards the answer, and the @AfterPermissionGranted(999) annotation
 * makes EasyPermissions call actionExecute again once all are granted.
 */
package app.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import app.databinding.DownloadBase;
import app.callbacks.DataLoadListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class ExcelDownloadFragment extends RevealFragment {
    public DownloadBase binding;
    public Context context;
    public boolean singleList = false;
    public boolean isExcel = false;
    public String listId;

    public ExcelDownloadFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_excel, container, false);
        View rootView = binding.getRoot();
        super.revealOnLayout(rootView);

        Crashlytics.log("FragmentDownloadExcel ");

        Bundle bundle = getArguments();

        // The list id is read only together with the single-list flag; otherwise listId stays
        // null.
        if (bundle.containsKey("isOne")) {
            singleList = bundle.getBoolean("isOne");
            if (bundle.containsKey(""))
                listId = bundle.getString("");
        }

        if (bundle.containsKey("isExcel"))
            isExcel = bundle.getBoolean("isExcel");

        binding.downloadButton.setOnClickListener(v -> actionExecute());

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExcelDownloadFragment.super.revealOnLayout(v);
                ((MainActivity) context).getSupportFragmentManager().popBackStack();
            }
        });

        return rootView;
    }

    /**
     * The annotation value and the request code below must both stay 999 for the rerun to happen.
     */
    @AfterPermissionGranted(999)
    private void actionExecute() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, permissions)) {
            ((MainActivity) context).showProgress();
            // Lists and items are read from Room directly, on the thread that called this method.
            if (singleList) {
                DataSL dataSL = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(listId).convertEntitySLToDataSL();
                // Items are looked up by the list's dbSLId, which links items to their list.
                dataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(dataSL.dbSLId));
                String listItem = new Gson().toJson(dataSL);

                // The service gets the JSON plus 1 for a single list, or 0 for all lists below.
                if (isExcel)
                    ServisImp.getInstance(context).createExcel(listItem, 1);
                else
                    ServisImp.getInstance(context).createPDF(listItem, 1);
            } else {
                List<DataSL> dataSLList = ListConverter.convertListEntitySLToListDataSL(RoomDB.getDatabase(context).slDAO().getAllSL());

                // Each list gets its items attached before serialization, so the JSON is an array
                // of lists with nested items.
                for (DataSL dataSL : dataSLList)
                    dataSL.sli = ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(dataSL.dbSLId));

                String listItem = new Gson().toJson(dataSLList);
                if (isExcel)
                    ServisImp.getInstance(context).createExcel(listItem, 0);
                else
                    ServisImp.getInstance(context).createPDF(listItem, 0);
            }

            // The downloaded file goes out by mail.
            ServisImp.getInstance(context).setFinishExcelListener(new DataLoadListener() {
                @Override
                public void onFinish(File file) {
                    ((MainActivity) context).sendBackupEmail(file);
                }
            });
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), 999, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing this lets EasyPermissions find the annotated method on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{this});
    }
}
