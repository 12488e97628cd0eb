// Stand-in for Facebook's login button; it logs nobody in. Not the library: a plain view that lets the app's layouts and code run.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LoginButton extends android.widget.Button {
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
