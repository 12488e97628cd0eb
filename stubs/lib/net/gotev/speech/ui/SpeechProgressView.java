// Stand-in for the speech library's listening indicator. Not the library: a plain view that draws a row of
// coloured bars while it is shown, which lets the app's layouts and code run.
package net.gotev.speech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SpeechProgressView extends View {
    private static final int[] COLORS = {0xFF4285F4, 0xFFEA4335, 0xFFFBBC05, 0xFF34A853, 0xFF4285F4};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeechProgressView(Context context) {
        super(context);
    }

    public SpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws five fixed rounded bars on every frame, unlike the library's view, which animates its
     * bars with the speech level.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float unit = getWidth() / (COLORS.length * 2f);
        float top = getHeight() / 4f;
        float bottom = getHeight() * 3 / 4f;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRoundRect(unit * (2 * i + 0.5f), top, unit * (2 * i + 1.5f), bottom, unit / 2, unit / 2, paint);
        }
    }
}
