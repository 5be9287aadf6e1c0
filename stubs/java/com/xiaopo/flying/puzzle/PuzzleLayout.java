/*
 * Stand-in for Puzzle (com.xiaopo.flying:puzzle, jcenter, not served): a collage layout and the
 * square view that lays bitmaps out in it.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas of a collage, as fractions (0 to 1) of the square it fills. Subclasses add them in
 * layout().
 */
public abstract class PuzzleLayout {
    private final List<RectF> areas = new ArrayList<>();
    private boolean laidOut;

    public abstract void layout();

    protected void addArea(float left, float top, float right, float bottom) {
        areas.add(new RectF(left, top, right, bottom));
    }

    public int getAreaCount() {
        ensureLayout();
        return areas.size();
    }

    public RectF getArea(int index) {
        ensureLayout();
        return areas.get(index);
    }

    private void ensureLayout() {
        if (!laidOut) {
            laidOut = true;
            layout();
        }
    }
}
