/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx, not served): gaps of the given size (pixels)
 * between the cells of a grid, painted in the given colour; headers and footers get none.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final Paint paint = new Paint();

    public GridItemDecoration(int horizontal, int vertical, int color) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (DividerDecoration.isItem(parent, view)) {
            outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (DividerDecoration.isItem(parent, child)) {
                c.drawRect(child.getLeft() - horizontal / 2f, child.getTop() - vertical / 2f,
                        child.getRight() + horizontal / 2f, child.getBottom() + vertical / 2f, paint);
            }
        }
    }
}
