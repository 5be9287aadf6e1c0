/*
 * Lays its children side by side: the first is as wide as the row and the rest sit beyond its
 * right edge, revealed by scrolling this view's own content horizontally. onInterceptTouchEvent
 * takes over a touch once it moves sideways past the touch slop. onTouchEvent then follows the
 * finger and, on release, settles fully open or shut. downX and lastX are set in both methods,
 * since an intercepted gesture reaches onTouchEvent without its ACTION_DOWN.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is its content and whose later children (added with addView) are
 * menu buttons laid out to the right of it. While swiping is enabled, dragging left reveals the
 * menu; letting go opens it fully or closes it, whichever is nearer.
 */
public class SwipeMenuView extends ViewGroup {
    private boolean swipeEnable;
    private float downX;
    private float lastX;
    private final int touchSlop;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * Sums the measured widths of the visible children after the first, so it needs a measure pass
     * first. The result is also the largest scroll allowed.
     */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            // The content child is measured first and its height kept. Later menu children with
            // MATCH_PARENT height are then forced to exactly that height, so buttons match the
            // row. Other children, or all of them when the content is GONE and height stays 0, use
            // the parent's spec.
            int childHeight = i == 0 || height == 0 || lp.height != LayoutParams.MATCH_PARENT
                    ? getChildMeasureSpec(heightMeasureSpec, 0, lp.height)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            child.measure(childWidth, childHeight);
            if (i == 0) height = child.getMeasuredHeight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Positions start at 0 and ignore padding; menus lie past the right edge until scrollX
            // brings them into view.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            // Stops the enclosing list from taking the gesture once it is a sideways drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving 30 px to the left raises scrollX by 30, clamped to the range 0
                // to menuWidth().
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200 px menu, releasing at scrollX 120 (more than 100) opens it to 200,
                // and releasing at 90 closes it to 0.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
