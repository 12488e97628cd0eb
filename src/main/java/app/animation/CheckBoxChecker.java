/*
 * When run, sets the checkbox's drawFinished flag and requests a redraw through postInvalidate,
 * which works from non-UI threads.
 */
package app.animation;

import yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox.SmoothCheckBox;

public class CheckBoxChecker implements Runnable {

    public final SmoothCheckBox checkBox;

    public CheckBoxChecker(SmoothCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void run() {
        checkBox.drawFinished = true;
        checkBox.postInvalidate();
    }
}
