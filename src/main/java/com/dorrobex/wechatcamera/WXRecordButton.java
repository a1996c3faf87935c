/*
 * Turns touches into a click or a long-press recording gesture, and draws a button whose ring
 * shows how long it has been held. A down schedules longPressRunnable after the system long-press
 * timeout. An up or cancel before it fires removes it, and only an up counts as a click. Once it
 * fires, progressRunnable polls every 50 ms, and updateProgress turns the elapsed uptime into
 * progress, capped at max, for both the listener and onDraw. The press ends either on release
 * (onLongPressEnd) or on reaching max (onLongPressForceOver); both paths clear the flags and stop
 * the polling through endLongPress.
 */
package com.dorrobex.wechatcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Round record button with a progress ring: a tap is a click, a press held past the long-press
 * timeout records until it is released or the maximum time is reached.
 */
public class WXRecordButton extends View {

    public interface GestureListener {
        void onClick();

        void onLongPressStart();

        void onLongPressEnd();

        void onLongPressForceOver();

        void onProgress(int process);
    }

    private static final long PROGRESS_INTERVAL_MS = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private GestureListener gestureListener;
    /**
     * Starts at 1 so the arc division in onDraw has a nonzero divisor before setMax is called.
     */
    private int max = 1;
    private int progress;
    /**
     * Marks a touch still owned by this view; it lets the up that follows a forced end be ignored.
     */
    private boolean pressing;
    private boolean longPressing;
    private long longPressStart;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressing = true;
            longPressStart = SystemClock.uptimeMillis();
            progress = 0;
            if (gestureListener != null) {
                gestureListener.onLongPressStart();
            }
            postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
            invalidate();
        }
    };

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // With max 6000, the poll whose elapsed time reaches 6000 ends the press and reports
            // it as forced over; any earlier poll schedules the next one.
            if (updateProgress() >= max) {
                endLongPress();
                if (gestureListener != null) {
                    gestureListener.onLongPressForceOver();
                }
            } else {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public WXRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Longest press in milliseconds. */
    public void setMax(int max) {
        this.max = max;
    }

    public void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /** True from the long-press start until it is released or forced over. */
    public boolean isLongPressing() {
        return longPressing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener touches are not consumed, so no press or long press is ever
        // scheduled.
        if (gestureListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressing = true;
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a forced end, endLongPress has already cleared pressing, so the finger's
                // later release sends no callback.
                if (!pressing) {
                    return true;
                }
                pressing = false;
                if (longPressing) {
                    // Reports the final held time before the end callback, so the listener sees
                    // the length at release rather than at the last 50 ms poll.
                    updateProgress();
                    endLongPress();
                    gestureListener.onLongPressEnd();
                } else {
                    removeCallbacks(longPressRunnable);
                    // A cancel before the timeout only drops the pending long press; it is not a
                    // click.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        gestureListener.onClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Reports the time held so far, at most max, and returns it. */
    private int updateProgress() {
        // Held 2500 ms with max 6000 gives 2500; held 7000 ms gives 6000.
        progress = (int) Math.min(max, SystemClock.uptimeMillis() - longPressStart);
        if (gestureListener != null) {
            gestureListener.onProgress(progress);
        }
        invalidate();
        return progress;
    }

    private void endLongPress() {
        longPressing = false;
        pressing = false;
        removeCallbacks(progressRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float stroke = radius / 8;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(longPressing ? Color.RED : Color.WHITE);
        canvas.drawCircle(cx, cy, radius * (longPressing ? 0.5f : 0.7f), paint);
        if (longPressing) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Color.GREEN);
            // For a 160 by 160 view the radius is 80 and the stroke 10, and the ring is inset by
            // half the stroke (5) so the whole stroke stays inside the view.
            ring.set(cx - radius + stroke / 2, cy - radius + stroke / 2, cx + radius - stroke / 2, cy + radius - stroke / 2);
            // Starts at the top (-90 degrees) and sweeps clockwise; 2500 of 6000 ms gives 150
            // degrees.
            canvas.drawArc(ring, -90, 360f * progress / max, false, paint);
        }
    }
}
