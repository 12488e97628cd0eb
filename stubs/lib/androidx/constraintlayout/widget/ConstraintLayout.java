// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a plain RelativeLayout (children place
// themselves with RelativeLayout's rules); constraint attributes are not applied.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    /**
     * Unlike the library, there is no (Context) or three-argument constructor.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
