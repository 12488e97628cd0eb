// Stand-in for androidx.appcompat.widget.AppCompatRadioButton (AppCompat): the framework's RadioButton, which it extends.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    /**
     * Unlike the library, there is no (Context) or three-argument constructor.
     */
    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
