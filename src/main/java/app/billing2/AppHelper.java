/*
 * Shows a long toast at the bottom of the screen with its text centered inside it, and restarts
 * the app by scheduling its launch activity with AlarmManager and then ending the process.
 * restartApp falls back to showCenteredToast when the launch activity class cannot be loaded.
 */
package app.billing2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class AppHelper
{
	public static List<String> messages = new ArrayList<>();

	public void showCenteredToast(Context context, String message)
	{
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		// Gravity.BOTTOM places the toast itself at the bottom; only its text is centered, further
		// down.
		toast.setGravity(Gravity.BOTTOM, 0, 0);

		// A text toast has no view of its own on Android 11 and later.
		TextView v = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
		if (v != null)
		{
			v.setGravity(Gravity.CENTER);
		}

		toast.show();
	}

	public void restartApp(Context context)
	{
		try
		{
			String packageName = context.getPackageName();
			Intent i = context.getPackageManager().getLaunchIntentForPackage(packageName);
			String mainActivityName = i.getComponent().getClassName();

			// FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 123456, so
			// repeated calls leave one scheduled launch.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 123456, new Intent(context, Class.forName(mainActivityName)), PendingIntent.FLAG_CANCEL_CURRENT);

			AlarmManager alarmService = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// The process exits after 3500 ms and the alarm fires at 6500 ms, so the launch comes
			// 3000 ms after the exit.
			long timeToRestart = 3500L + 3000L;

			// RTC does not wake a sleeping device, so the launch can wait until the device is
			// awake.
			alarmService.set(AlarmManager.RTC, System.currentTimeMillis() + timeToRestart, pendingIntent);

			// The no-argument Handler binds to the calling thread's Looper, so this method must
			// run on a thread that has one, such as the main thread.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					System.exit(0);
				}
			}, 3500L);
		}
		catch (ClassNotFoundException e)
		{
			showCenteredToast(context, "Your Application's Main Activity is not found");
			e.printStackTrace();
		}
	}
}
