/*
 * Adds a start-edge mode to the pager snapping of PagerSnapHelper. attachToRecyclerView first
 * detaches whatever snap helper already holds the list's fling listener, because the base attach
 * refuses a list that already has one. The two overrides then choose the snap target and compute
 * how far to scroll to it.
 */
package com.dravino.johomeweitao.view;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a list one page at a time; with Gravity.START the page snaps to the list's start edge
 * instead of its centre. A list may get a new helper on every load: the new one replaces the old.
 */
public class GravityPagerSnapHelper extends PagerSnapHelper {
    private final int gravity;

    public GravityPagerSnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Skipped when this helper already holds the fling listener, so the base call treats it as
        // a repeat attach of the same list.
        if (recyclerView != null && recyclerView.getOnFlingListener() != this) {
            RecyclerView.OnFlingListener old = recyclerView.getOnFlingListener();
            if (old instanceof SnapHelper) {
                ((SnapHelper) old).attachToRecyclerView(null);
            }
            // Cleared even when the old listener is not a SnapHelper, because the base attach
            // throws if any fling listener is set.
            recyclerView.setOnFlingListener(null);
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (gravity != Gravity.START) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        // The distance is the target's decorated edge minus the padding. A view whose left is at
        // 140 with 16 px of padding scrolls by 124 to sit at the padded start.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity != Gravity.START || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        // In start mode the first visible item is the target, even if part of it is scrolled off.
        // NO_POSITION on an empty list gives null, which means no snap.
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        return first == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(first);
    }
}
