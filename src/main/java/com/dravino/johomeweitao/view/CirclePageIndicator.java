/*
 * Draws one dot per ViewPager page in a centred row and redraws when the pager selects another
 * page; setViewPager registers the view as the pager's page-change listener and takes the pager's
 * current item.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of the ViewPager it follows; the dot of the current page is filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4 dp in pixels; dot centres are 3 radii apart, which leaves one radius of space between
     * dots.
     */
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private ViewPager viewPager;
    private int current;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager view) {
        // Removing itself from the previous pager stops that pager's swipes from moving the dot;
        // view must not be null.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        current = viewPager.getCurrentItem();
        invalidate();
    }

    private int getCount() {
        // Read on every draw, so with no pager or no adapter the view draws no dots.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent; the height defaults to four radii, twice a dot's
        // diameter.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // The first centre sits half the row's span left of the middle: with 3 dots, the centres
        // are at the middle minus 3 radii, the middle, and the middle plus 3 radii.
        float left = getWidth() / 2f - (count - 1) * radius * 1.5f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#3896f8") : Color.parseColor("#dddddd"));
            canvas.drawCircle(left + i * radius * 3, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
