/*
 * Shows a message telling the user that a friendship request was accepted or refused, filled from
 * intent extras, and goes back to MainActivity when the back image is tapped. The userName and
 * oppositeEmail extras fill the greeting and message. The boolean "type" extra chooses the
 * accepted or refused text. Any missing extra keeps its field's default.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;

import app.databinding.TitleBindingBase;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class ActivityNotificationMsg extends AppCompatActivity
{
	public String userName = "";
	public String oppositeEmail = "";
	/**
	 * Defaults to true, so an intent without a "type" extra shows the accepted message.
	 */
	public Boolean accepted = true;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Crashlytics.log("ActivityNotificationMsg");

		TitleBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_msg);

		getSupportActionBar().hide();

		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			if (extras.containsKey("userName"))
			{
				userName = extras.getString("userName");
			}
			if (extras.containsKey("oppositeEmail"))
			{
				oppositeEmail = extras.getString("oppositeEmail");
			}
			if (extras.containsKey("type"))
			{
				accepted = extras.getBoolean("type");
			}
		}
		// With no userName extra, the greeting is formatted with an empty name.
		binding.txtUser.setText(getString(R.string.dear_user, userName));
		if (accepted)
		{
			binding.txtMsg.setText(getString(R.string.friendship_accepted_msg, oppositeEmail));
		} else
		{
			binding.txtMsg.setText(getString(R.string.friendship_refused_msg, oppositeEmail));
		}

		binding.imgBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Finishing after starting MainActivity removes this screen from the back stack,
				// so pressing back there does not return to it.
				Intent intent = new Intent(ActivityNotificationMsg.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
