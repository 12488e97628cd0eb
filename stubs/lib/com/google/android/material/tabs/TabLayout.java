// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): a horizontal row holding
// the tabs the layout puts in it. The app only casts it.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
