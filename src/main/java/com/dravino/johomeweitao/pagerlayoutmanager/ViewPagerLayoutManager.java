/*
 * Makes a LinearLayoutManager page one item at a time through a PagerSnapHelper and reports page
 * events to an optional OnViewPagerListener. RecyclerView attach callbacks drive init and release,
 * and the idle scroll state drives selection. mDrift, the last scroll delta, tells onPageRelease
 * which way the list was moving.
 */
package com.dravino.johomeweitao.pagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.interf.OnViewPagerListener;

/**
 * A list that snaps one item per page: the first laid-out page reports onInitComplete, a page the
 * list settles on reports onPageSelected, a page leaving the screen onPageRelease.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Aligns a settled scroll on one page; also used to find which page is current.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    public OnViewPagerListener mOnViewPagerListener;
    /**
     * Last requested delta along the layout axis, zero before any scroll. With reverseLayout
     * false, a positive value moves toward higher positions.
     */
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing before adding keeps a single registration if the RecyclerView is attached
        // again, so callbacks are not doubled.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // getChildCount() already counts the attaching view, so this fires when that view is the
        // only child, as with the first page laid out.
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (mOnViewPagerListener != null) {
            // Passes true when the last delta was zero or positive, that is, scrolling forward or
            // no scroll yet.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // Returns null when there are no children, in which case nothing is reported.
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // Flags the last item: with 5 items, settling on position 4 passes true.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the requested delta, not the consumed amount that super returns.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
