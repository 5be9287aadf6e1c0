/*
 * Gives each item a fixed gap on its right and bottom through getItemOffsets, then fills those
 * gaps with the paint's colour in onDraw, which draws beneath the items. The Builder turns
 * dimension and colour resource ids into the pixel and colour values the constructor takes. A
 * setter that is never called leaves its value at 0, which means no gap or a fully transparent
 * colour.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a colour between list or grid items: horizontal pixels to the right of each item,
 * vertical pixels below it.
 */
public class PritarenGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    public PritarenGridItemDecoration(int horizontal, int vertical, int color) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offsets, including items in the last column or row, so the list
        // also ends with a gap.
        outRect.set(0, 0, horizontal, vertical);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + vertical so it also fills the corner where the
            // two gaps meet; the second strip spans only the item's width.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontal, child.getBottom() + vertical, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + vertical, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontal;
        private int vertical;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontal(int dimenRes) {
            horizontal = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVertical(int dimenRes) {
            vertical = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = context.getResources().getColor(colorRes);
            return this;
        }

        public PritarenGridItemDecoration build() {
            return new PritarenGridItemDecoration(horizontal, vertical, color);
        }
    }
}
