/*
 * Shows the barcode found by the scanner. onCreateView attaches a new BarcodeResultAdapter to the
 * list, then starts a ProgressTask that runs BarcodeCropTask. That task reads barcodeBitmap and
 * barcodeBounds from this fragment and fills the adapter. Back finishes the host
 * BarcodeScannerActivity rather than popping a fragment.
 */
package app.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.List;

import app.adapters.BarcodeResultAdapter;
import app.databinding.RecyclerToolbarBindingBase;
import app.task.ProgressTask;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.BarcodeScannerActivity;

public class BarcodeResultFragment extends RevealFragment {

    public RecyclerToolbarBindingBase binding;

    public Context context;

    /**
     * Both fields are read by BarcodeCropTask, and nothing here assigns them, so they must be set
     * from outside before onCreateView runs.
     */
    public Bitmap barcodeBitmap;
    public List<FirebaseVisionBarcode> barcodeBounds;
    /**
     * Created in onCreateView before the task starts, so the crop task finds it already attached
     * to the list.
     */
    public BarcodeResultAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Crashlytics.log("FragmentBarcodeResult ");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_result, container, false);
        View view = binding.getRoot();
        super.revealOnLayout(view);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        adapter = new BarcodeResultAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(manager);

        // Started only after the adapter is attached, so the crop has a list to appear in.
        ProgressTask task = new ProgressTask(context);
        task.callback = new BarcodeCropTask(this);
        task.execute();


        binding.btnBack.setOnClickListener(v -> {
            super.revealOnLayout(v);
            ((BarcodeScannerActivity) context).finish();
        });
        return view;
    }
}
