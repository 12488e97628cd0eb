/*
 * Hosts a BarcodeScannerFragment and ties its camera to this activity's lifecycle: the camera
 * source starts on every resume, the preview stops on pause, a pending fragment toast is cancelled
 * on stop and the source is released on destroy. onRestart marks the fragment as restarted before
 * the next onResume starts the camera. showViews and hideViews toggle a loading overlay and block
 * or allow touches.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;

import app.barcode.camera.BarcodeCameraSource;
import app.databinding.LoadingBindingBase;
import app.ui.fragment.BarcodeScannerFragment;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.CameraSourcePreview;

public class BarcodeScannerActivity extends AppCompatActivity
{
	public LoadingBindingBase binding;
	public BarcodeScannerFragment scannerFragment = new BarcodeScannerFragment();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner);
		Crashlytics.log("BarcodeScannerActivity");


		getSupportActionBar().hide();

		// The screen starts with the overlay hidden and touches enabled.
		hideViews();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Adds the fragment to the R.id.root container without a tag.
		transaction.add(R.id.root, scannerFragment, null);
		transaction.commit();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		BarcodeCameraSource cameraSource = scannerFragment.barcodeSource;
		// barcodeSource stays null if the camera never started, so release runs only for a created
		// source.
		if (cameraSource != null)
		{
			cameraSource.release();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		CameraSourcePreview preview = scannerFragment.binding.cameraPreview;
		if (preview != null)
		{
			// Only the preview stops here; the camera source itself is released in onDestroy.
			preview.stopCamera();
		}
	}

	@Override
	public void onRestart()
	{
		super.onRestart();
		// onRestart runs only when returning from the stopped state, before onStart and onResume,
		// so the flag is set before startCameraSource runs again.
		scannerFragment.restarted = true;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Runs on every resume, including the first one after onCreate.
		scannerFragment.startCameraSource();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		Toast toast = scannerFragment.toast;
		if (toast != null)
		{
			// Cancelling keeps the fragment's toast from staying on screen after this activity is
			// no longer visible.
			toast.cancel();
		}
	}

	// Hides the overlay views and lets touches reach the window again.
	public void hideViews()
	{
		// runOnUiThread lets these methods be called from any thread; on the UI thread the
		// runnable runs at once.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				binding.viewTransparent.setVisibility(View.GONE);
				binding.loading.setVisibility(View.GONE);
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			}
		});
	}

	// Shows the overlay views and blocks touches on the window.
	public void showViews()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				binding.loading.setVisibility(View.VISIBLE);
				binding.viewTransparent.setVisibility(View.VISIBLE);
				// The mask argument limits the change to FLAG_NOT_TOUCHABLE, leaving other window
				// flags as they are.
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			}
		});
	}
}
