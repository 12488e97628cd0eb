/*
 * When run, only requests a redraw of the held checkbox through postInvalidate, changing no state.
 */
package app.animation;

import yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox.SmoothCheckBox;

public class CheckBoxRefresher implements Runnable {

    public final SmoothCheckBox checkBox;

    public CheckBoxRefresher(SmoothCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void run() {
        checkBox.postInvalidate();
    }
}
