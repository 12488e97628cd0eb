// Stand-in for Google Sign-In's button. Not the library: a plain button-like view labelled as the library's
// button is, which lets the app's layouts and code run.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SignInButton extends FrameLayout {
    public SignInButton(Context context) {
        super(context);
        showLabel();
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showLabel();
    }

    private void showLabel() {
        setBackgroundResource(android.R.drawable.btn_default);
        TextView label = new TextView(getContext());
        label.setText("Sign in with Google");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
