/*
 * Stand-in for Puzzle (com.xiaopo.flying:puzzle, jcenter, not served): a collage layout and the
 * square view that lays bitmaps out in it.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one piece (bitmap, centre-cropped) per area of its layout. With touch on, a tap selects a
 * piece and dragging a piece onto another swaps the two.
 */
public class SquarePuzzleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private PuzzleLayout puzzleLayout;
    private boolean touchEnable = true;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private int lineSize = 4;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.BLACK;
    private int handleBarColor = Color.BLACK;
    private int animateDuration = 300;
    private float piecePadding;
    private int selected = -1;

    public SquarePuzzleView(Context context) {
        this(context, null);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    public void addPiece(Bitmap bitmap) {
        pieces.add(bitmap);
        invalidate();
    }

    public void recycle() {
        pieces.clear();
        puzzleLayout = null;
        selected = -1;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public boolean isNeedDrawLine() {
        return needDrawLine;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public boolean isNeedDrawOuterLine() {
        return needDrawOuterLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public int getSelectedLineColor() {
        return selectedLineColor;
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    public int getHandleBarColor() {
        return handleBarColor;
    }

    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
        invalidate();
    }

    /**
     * The duration is stored but never read in this stub, so a swap shows at once, unlike Puzzle,
     * which animates piece moves over this duration.
     */
    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    /**
     * Space, in pixels, kept free around each piece.
     */
    public void setPiecePadding(float padding) {
        this.piecePadding = padding;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    private RectF areaRect(int index) {
        RectF area = puzzleLayout.getArea(index);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return new RectF(getPaddingLeft() + area.left * w + piecePadding, getPaddingTop() + area.top * h + piecePadding,
                getPaddingLeft() + area.right * w - piecePadding, getPaddingTop() + area.bottom * h - piecePadding);
    }

    private int areaAt(float x, float y) {
        if (puzzleLayout == null) return -1;
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            if (areaRect(i).contains(x, y)) return i;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) return;
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF rect = areaRect(i);
            if (i < pieces.size() && pieces.get(i) != null && !pieces.get(i).isRecycled()) {
                Bitmap bitmap = pieces.get(i);
                float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
                matrix.setScale(scale, scale);
                matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2, rect.centerY() - bitmap.getHeight() * scale / 2);
                canvas.save();
                canvas.clipRect(rect);
                canvas.drawBitmap(bitmap, matrix, paint);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineSize);
            if (i == selected) {
                paint.setColor(selectedLineColor);
                canvas.drawRect(rect, paint);
                paint.setColor(handleBarColor);
                canvas.drawLine(rect.centerX() - lineSize * 4, rect.bottom, rect.centerX() + lineSize * 4, rect.bottom, paint);
            } else if (needDrawLine) {
                paint.setColor(lineColor);
                canvas.drawRect(rect, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
        if (needDrawOuterLine) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineSize);
            paint.setColor(lineColor);
            canvas.drawRect(lineSize / 2f, lineSize / 2f, getWidth() - lineSize / 2f, getHeight() - lineSize / 2f, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected = areaAt(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int target = areaAt(event.getX(), event.getY());
                if (selected >= 0 && target >= 0 && target != selected
                        && selected < pieces.size() && target < pieces.size()) {
                    Bitmap moved = pieces.get(selected);
                    pieces.set(selected, pieces.get(target));
                    pieces.set(target, moved);
                    selected = target;
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
