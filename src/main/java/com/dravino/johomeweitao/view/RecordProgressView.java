/*
 * Keeps the recording as a list of segment end times plus the start clock of the segment now
 * recording, and draws the bar from them. changeRecordState moves between states. While a segment
 * records, onDraw keeps requesting the next frame, so the bar grows with the uptime clock.
 * ROLLBACK only marks the last segment in another colour, and a DELETE after it removes that
 * segment.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravino.johomeweitao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The record screen's bar of recorded segments (up to MAX_TIME ms): it grows while a segment
 * records, marks a break at each pause, and drops the last segment on delete.
 */
public class RecordProgressView extends View {

    public enum RecordState {START, PAUSE, ROLLBACK, DELETE}

    private static final int MAX_TIME = 60 * 1000;

    /** end of each saved segment, in ms from the start of the recording */
    private final List<Integer> breakTimes = new ArrayList<>();
    /**
     * Uptime of the START that began the current segment; read only while recording is true.
     */
    private long segmentStart;
    private boolean recording;
    /**
     * Set by ROLLBACK when there is a segment to mark; cleared by START, DELETE and resetProgress.
     */
    private boolean rollback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordProgressView(Context context) {
        this(context, null);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeRecordState(RecordState state) {
        switch (state) {
            case START:
                // uptimeMillis does not jump when the wall clock is changed, so segment lengths
                // are not thrown off by clock changes.
                segmentStart = SystemClock.uptimeMillis();
                recording = true;
                rollback = false;
                break;
            case PAUSE:
                if (recording) {
                    // The running total, already capped at MAX_TIME, becomes the segment's break.
                    // A second PAUSE with no running segment adds nothing.
                    breakTimes.add(getCurrentTime());
                    recording = false;
                }
                break;
            case ROLLBACK:
                rollback = !breakTimes.isEmpty();
                break;
            case DELETE:
                if (!breakTimes.isEmpty()) {
                    breakTimes.remove(breakTimes.size() - 1);
                }
                rollback = false;
                break;
        }
        invalidate();
    }

    /** end of the last saved segment in ms (0 when there is none) */
    public int getLastTime() {
        return breakTimes.isEmpty() ? 0 : breakTimes.get(breakTimes.size() - 1);
    }

    public void resetProgress() {
        breakTimes.clear();
        recording = false;
        rollback = false;
        invalidate();
    }

    private int getCurrentTime() {
        if (!recording) {
            return getLastTime();
        }
        // Saved segments plus the running one: 12000 saved plus 3500 ms since START gives 15500,
        // and the total never goes past 60000.
        return (int) Math.min(MAX_TIME, getLastTime() + SystemClock.uptimeMillis() - segmentStart);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pixels per ms; on a 1080 px wide view, 15500 ms fills about 279 px.
        float perMs = getWidth() / (float) MAX_TIME;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_FF7700));
        canvas.drawRect(0, 0, getCurrentTime() * perMs, getHeight(), paint);
        if (rollback) {
            // The marked span runs from the previous break to the last break, starting at 0 when
            // there is only one segment.
            int start = breakTimes.size() > 1 ? breakTimes.get(breakTimes.size() - 2) : 0;
            paint.setColor(ContextCompat.getColor(getContext(), R.color.color_fe4757));
            canvas.drawRect(start * perMs, 0, getLastTime() * perMs, getHeight(), paint);
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_white));
        for (int time : breakTimes) {
            // Each break is a 2 px white mark that ends at its position.
            canvas.drawRect(time * perMs - 2, 0, time * perMs, getHeight(), paint);
        }
        // Redraws on every frame only while a segment records; after PAUSE the bar stays still.
        if (recording) {
            postInvalidateOnAnimation();
        }
    }
}
