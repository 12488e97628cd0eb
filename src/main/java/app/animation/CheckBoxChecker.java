package app.animation;

import yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox.SmoothCheckBox;

public class CheckBoxChecker implements Runnable {

    public final SmoothCheckBox smB;

    public CheckBoxChecker(SmoothCheckBox smB) {
        this.smB = smB;
    }

    @Override
    public void run() {
        // Set before invalidating so the next draw sees the finished state.
        smB.drawFinished = true;
        smB.postInvalidate();
    }
}
