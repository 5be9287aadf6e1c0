/*
 * Draws a filled white sector centred in the view and tests whether a point lies inside that same
 * sector. onSizeChanged sizes a square oval around the origin from the width. onDraw moves the
 * origin to the view centre before drawing. isInArc rebuilds the sector as a path in the
 * untranslated coordinates, so its answers only make sense after a size has been set.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.google.maps.android.geometry.Point;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.utils.LogUtils;

public class PritarenArcView extends View {
    RectF oval;
    Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int mRadius = 180;// 扇形半径，默认给180

    //判断位置是否在扇形内
    Path mPath;
    Region re; // 创建一个区域；

    public PritarenArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        re = new Region();
        mPath = new Path();
        initPaint();

    }

    public PritarenArcView(Context context) {
        this(context, null);

    }

    public PritarenArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setStrokeWidth(0);// 用于设置工具的粗细，单位是像素px，防止其在不同分辨率手机上的不一致性，尽量使用
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.color_white));
        oval = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
        // The radius follows the width, not the smaller side: a 1000 px wide view gives 410, so
        // the oval spans -410 to 410 on both axes.
        mRadius = (int) (w * 0.41);
        int minValue = Math.min(w, h);
        oval.left = -mRadius;         //左上角
        oval.top = -mRadius;
        oval.right = mRadius;         //右下角
        oval.bottom = mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(mWidth / 2, mHeight / 2);

        // Android measures angles clockwise from the positive x axis, so 240 to 300 degrees is a
        // 60 degree wedge pointing straight up, and useCenter closes it through the centre.
        canvas.drawArc(oval, 240, 60, true, mPaint);

        canvas.restore();
    }

    /**
     * The point must be in origin-centred coordinates like oval, not view coordinates.
     * The path is built from oval with the same sector onDraw draws; its bounds go into a separate rect.
     */
    public boolean isInArc(Point point) {
        // The path is rebuilt from the current oval on each call, so it tracks the latest size;
        // with radius 410, (0, -200) lands inside and (0, 200) outside.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.arcTo(oval, 240, 60);
        mPath.close();
        RectF bounds = new RectF();
        mPath.computeBounds(bounds, true);
        re.setPath(mPath, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        LogUtils.customLog("坐标点是否在扇形内:" + re.contains((int) point.x, (int) point.y));
        return re.contains((int) point.x, (int) point.y);
    }
}
