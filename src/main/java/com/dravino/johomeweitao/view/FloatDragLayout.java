/*
 * Consumes every touch itself: a touch that stays within the touch slop ends in performClick,
 * while one that moves past it becomes a drag that moves the view by translation. The translation
 * is clamped so the view stays inside its parent's bounds.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button laid over a screen: a tap clicks it, a drag moves it, kept inside its parent.
 */
public class FloatDragLayout extends FrameLayout {
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public FloatDragLayout(Context context) {
        this(context, null);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view's own translation would shift
                // local coordinates during the drag.
                downX = event.getRawX();
                downY = event.getRawY();
                // The translation at touch down is the base that the finger's offset is added to.
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once the slop is passed, dragging stays true for the rest of the gesture, so
                // small moves after that still follow the finger.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    View parent = (View) getParent();
                    // The limits keep the edges inside the parent: with left 100, right 200 and a
                    // parent 1000 wide, translationX stays within -100..800.
                    setTranslationX(Math.max(-getLeft(), Math.min(startX + dx, parent.getWidth() - getRight())));
                    setTranslationY(Math.max(-getTop(), Math.min(startY + dy, parent.getHeight() - getBottom())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // A gesture that became a drag does not click.
                if (!dragging) performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
