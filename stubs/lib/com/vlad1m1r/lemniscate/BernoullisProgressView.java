// Stand-in for com.vlad1m1r.lemniscate.BernoullisProgressView (the Lemniscate progress-view library): an
// indeterminate progress view that draws a part of the lemniscate of Bernoulli and moves it round the curve
// while shown. It is a PlotView of the app's app.curve and draws through a CurveRenderer, which asks it for
// each point's radius (polar form r^2 = cos 2t; curve mode 0, the one curve this view computes).
package com.vlad1m1r.lemniscate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.curve.CurveRenderer;
import app.curve.PlotView;
import app.curve.e.DrawState;
import app.curve.e.Points;
import app.curve.e.ViewSize;
import app.curve.f.AnimationSettings;
import app.curve.f.CurveSettings;

public class BernoullisProgressView extends View implements PlotView {
    /** The lemniscate's greatest |y| where its greatest |x| is 1: 1/(2 sqrt 2), about 0.354. */
    private static final float HALF_HEIGHT = 0.36f;

    private final CurveRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BernoullisProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The settings here are fixed: one second to go round the curve, 120 points and the
        // theme's accent colour. The library reads line colour, line lengths and duration from the
        // attribute set, which this stub only passes on to View.
        renderer = new CurveRenderer(this, new CurveSettings(0), new ViewSize(0, 0),
                new AnimationSettings(1000L), new DrawState(0), new Points(120));
        float density = getResources().getDisplayMetrics().density;
        TypedArray colors = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(colors.getColor(0, 0xFF3F51B5));
        colors.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * density);
    }

    /** The angle of point index: the first half of the points runs over the right lobe, the second over the left. */
    private double angle(int index) {
        int half = renderer.getPoints().getCount() / 2;
        double lobeStart = index < half ? -Math.PI / 4 : 3 * Math.PI / 4;
        return lobeStart + Math.PI / 2 * (index % half) / half;
    }

    @Override
    public float valueAt(int index, int setting) {
        return (float) Math.sqrt(Math.max(0, Math.cos(2 * angle(index))));
    }

    private float scale() {
        float stroke = paint.getStrokeWidth();
        ViewSize size = renderer.getViewSize();
        return Math.max(0, Math.min(size.getWidth() / 2f - stroke, (size.getHeight() / 2f - stroke) / HALF_HEIGHT));
    }

    @Override
    public float toScreenX(float x) {
        return renderer.getViewSize().getWidth() / 2f + x * scale();
    }

    @Override
    public float toScreenY(float y) {
        return renderer.getViewSize().getHeight() / 2f - y * scale();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        renderer.getViewSize().setWidth(w);
        renderer.getViewSize().setHeight(h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = renderer.getPoints().getCount();
        long duration = renderer.getAnimationSettings().getDuration();
        renderer.getDrawState().setStart((int) (SystemClock.uptimeMillis() % duration * count / duration));
        int start = renderer.getDrawState().getStart();
        path.reset();
        // The drawn part always spans two fifths of the points; in the library the line grows and
        // shrinks between its minimum and maximum lengths.
        for (int k = 0; k <= count * 2 / 5; k++) {
            int index = (start + k) % count;
            double angle = angle(index);
            float radius = renderer.valueAt(index);
            float x = toScreenX((float) (radius * Math.cos(angle)));
            float y = toScreenY((float) (radius * Math.sin(angle)));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
