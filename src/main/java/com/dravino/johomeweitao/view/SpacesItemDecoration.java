/*
 * Gives every item the same pixel margins by filling the offsets RecyclerView reserves around it.
 * Margins of neighbouring items add up: with top 8 and bottom 8 in a vertical list, two items sit
 * 16 px apart.
 */
package com.dravino.johomeweitao.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed spacing in pixels around every item: left, top, right, bottom.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
