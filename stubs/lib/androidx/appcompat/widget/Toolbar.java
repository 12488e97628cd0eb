// Stand-in for androidx.appcompat.widget.Toolbar (AppCompat): a bar that lays its children out in a row,
// centred vertically unless the layout sets a gravity (the layouts put a back button and a title in it).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getGravity() == (Gravity.START | Gravity.TOP)) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }
}
