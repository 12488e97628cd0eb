// Stand-in for Play Billing's ProxyBillingActivity. Not the library: there is no store to show a
// purchase screen, so it answers BILLING_UNAVAILABLE to the result receiver and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public static final int BILLING_UNAVAILABLE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            receiver.send(BILLING_UNAVAILABLE, answer);
        }
        finish();
    }
}
