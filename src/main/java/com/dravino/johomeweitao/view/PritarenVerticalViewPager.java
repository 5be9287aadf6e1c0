/*
 * A ViewPager that can page vertically. setVertical installs a page transformer and turns off
 * overscroll glow. In vertical mode, both touch handlers swap each event's axes, so vertical drags
 * reach ViewPager's horizontal paging logic as horizontal drags. The transformer then moves each
 * page so it appears to slide vertically, while horizontal mode keeps a fading, shrinking effect
 * for pages to the right.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PritarenVerticalViewPager extends ViewPager {
    private boolean isVertical = false;
    public PritarenVerticalViewPager(Context context) {
        super(context);
    }

    public PritarenVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only setVertical calls this, so the transformer is installed only once that setter runs,
     * with either value; true makes ViewPager draw pages in reverse order.
     */
    private void init() {
        this.setPageTransformer(true, new HorizontalVerticalPageTransformer());
        //去掉滑到头尾时的阴影效果
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
        init();
    }

    /**
     * Swaps the axes scaled to the view size and edits the event in place; on a 1080x1920 view, a
     * touch at (270, 1440) becomes (810, 480). Applying the swap twice restores the original
     * point.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        //switch x,y  (scaleX,scaleY)
        float x = ev.getY() / height * width;
        float y = ev.getX() / width * height;
        ev.setLocation(x, y);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isVertical) {
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // Swaps back because the same event is still dispatched to children after the
            // interception check.
            swapXY(ev);
            return intercepted;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isVertical) {
            return super.onTouchEvent(swapXY(ev));
        }
        return super.onTouchEvent(ev);
    }

    private class HorizontalVerticalPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            if (!isVertical) {
                int pageWidth = view.getWidth();

                if (position < -1) { // [-Infinity,-1)
                    view.setAlpha(0);
                } else if (position <= 0) {    // [-1,0]
                    view.setAlpha(1);
                    view.setTranslationX(0);
                    view.setScaleX(1);
                    view.setScaleY(1);
                } else if (position <= 1) { // (0,1]
                    // Pages to the right fade and shrink while the counter-translation holds them
                    // in place; at position 0.5 the alpha is 0.5 and the scale is 0.75 + 0.25 *
                    // 0.5 = 0.875.
                    view.setAlpha(1 - position);
                    view.setTranslationX(pageWidth * -position);
                    view.setTranslationY(0);
                    float scaleFactor = MIN_SCALE
                            + (1 - MIN_SCALE) * (1 - Math.abs(position));
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                } else { // (1,+Infinity]
                    view.setAlpha(0);
                }
            } else {
                if (position < -1) { // [-Infinity,-1)

                    view.setAlpha(0);

                } else if (position <= 1) { // [-1,1]
                    view.setAlpha(1);
                    // Cancelling the sideways slide and adding a vertical offset stacks the pages;
                    // at position 1 a page sits one full height below.
                    view.setTranslationX(view.getWidth() * -position);
                    float yPosition = position * view.getHeight();
                    view.setTranslationY(yPosition);

                } else { // (1,+Infinity]
                    view.setAlpha(0);
                }
            }
        }
    }
}
