/*
 * Image view that draws an arc over its image in proportion to a progress value from 0 to 100.
 * setProgress clamps the value and redraws. showProgress and hideProgress toggle a flag and
 * redraw. onDraw paints the arc only while that flag is set and progress is above zero, and the
 * flag starts out set.
 */
package com.jalvavel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image (the play button) with a ring around it that shows the watched progress, 0..100.
 * The ring is drawn only while shown (showProgress / hideProgress).
 */
public class CircularImageProgressView extends AppCompatImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw rather than allocated inside onDraw.
     */
    private final RectF ringBounds = new RectF();
    private int progress = 0;
    private boolean progressShown = true;

    public CircularImageProgressView(Context context) {
        this(context, null);
    }

    public CircularImageProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#F9B233"));
        // Falls back to the platform play icon only when the layout supplied no drawable.
        if (getDrawable() == null) setImageResource(android.R.drawable.ic_media_play);
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to the 0..100 range: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void showProgress() {
        progressShown = true;
        invalidate();
    }

    public void hideProgress() {
        progressShown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!progressShown || progress <= 0) return;
        // Insetting by half the stroke width keeps the whole stroke inside the view; a 3dp stroke
        // at density 2 gives an inset of 3px.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives a 90-degree
        // sweep, a quarter ring.
        canvas.drawArc(ringBounds, -90, 360f * progress / 100, false, ringPaint);
    }
}
