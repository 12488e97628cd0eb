package app.animation;

import yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox.SmoothCheckBox;

public class CheckBoxRefresher implements Runnable {

    public final SmoothCheckBox smB;

    public CheckBoxRefresher(SmoothCheckBox smB) {
        this.smB = smB;
    }

    @Override
    public void run() {
        // postInvalidate lets this run off the UI thread and still request a redraw.
        smB.postInvalidate();
    }
}
