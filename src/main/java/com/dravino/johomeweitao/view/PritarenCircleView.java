/*
 * Draws a white ring with four compass labels around the view centre and plots a white dot for
 * each house in a list set from outside. setHouseListData stores the houses and a reference
 * latitude and longitude. Every onDraw passes the canvas to setHouseData, which places each dot
 * from the house coordinates and its distance to that reference. A FindArHouse listener can be
 * registered so that compareAngle can forward an angle to it.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.bean.ArSecondHouseListBean;
import com.dravino.johomeweitao.utils.MapDistance;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;

public class PritarenCircleView extends View {
    FindArHouse arHouse;
    Paint mPaint;
    Context context;
    private int mWidth;
    private int mHeight;
    private int mRadius = 180;// 圆半径，默认给180
    //座标
    double lat;
    double lng;
    ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans = new ArrayList<>();

    public PritarenCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public PritarenCircleView(Context context) {
        this(context, null);
        this.context = context;
    }

    public PritarenCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setStrokeWidth(0);// 用于设置工具的粗细，单位是像素px，防止其在不同分辨率手机上的不一致性，尽量使用
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.color_transparent));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
        int minValue = Math.min(w, h);
        // The radius is reset to 180 px on every size change, whatever the view size.
        mRadius = 180;


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
//        设置圆心 画圆和字
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(2);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(getResources().getColor(R.color.color_white));
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, p);
        //画南北东西
        Paint textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.color_white));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(0);
        textPaint.setTextSize(35);

        // South is drawn above the ring, west to its right, north below and east to its left; the
        // offsets of 10 to 45 px keep the text clear of the stroke.
        canvas.drawText(getContext().getString(R.string.string_south), mWidth / 2 - 10, mHeight / 2 - mRadius - 10, textPaint);
        canvas.drawText(getContext().getString(R.string.string_west), mWidth / 2 + mRadius + 10, mHeight / 2, textPaint);
        canvas.drawText(getContext().getString(R.string.string_north), mWidth / 2 - 10, mHeight / 2 + mRadius + 40, textPaint);
        canvas.drawText(getContext().getString(R.string.string_east), mWidth / 2 - mRadius - 45, mHeight / 2, textPaint);

        setHouseData(canvas);

        canvas.restore();

    }

    /**
     * Centres text horizontally in the view; the baseline offset is half the font height minus its
     * descent, so top -38 and bottom 10 give 24 - 10 = 14, which is added to half the measured
     * text height.
     */
    public void drawText(String text, Canvas canvas, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textW = bounds.width();
        int textH = bounds.height();

        int x = getWidth() / 2 - textW / 2;

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(text, x, textH / 2 + baseLineY, paint);
    }

    /**
     * Does not redraw by itself, so the new dots appear on the next draw pass; the list must not
     * be null because every draw iterates it.
     */
    public void setHouseListData(ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans, double lat, double lng) {
        this.arSecondHouseListBeans = arSecondHouseListBeans;
        this.lat = lat;
        this.lng = lng;
    }

    public void setHouseData(Canvas canvas) {
        Paint p = new Paint();
        p.setColor(getResources().getColor(R.color.color_white));
        p.setStrokeWidth(5);

        for (ArSecondHouseListBean.DataBean dataBean : arSecondHouseListBeans) {
            float x = (float) dataBean.getLongitude();
            float y = (float) dataBean.getLatitude();
            // Distance between the house and the reference point, truncated to whole metres by the
            // int cast.
            int disMeter = (int) MapDistance.getInstance().gps2d(dataBean.getLatitude(), dataBean.getLongitude(), lat, lng); //两个地理位置间距离
            double newX = 0;
            double newY = 0;

            // Whatever the sign, x becomes the centre plus the longitude plus the distance
            // magnitude, and y the centre plus the latitude; a distance of exactly 0 matches
            // neither branch and leaves the dot at (0, 0).
            if (disMeter < 0) {
                newX = mWidth / 2 + x - disMeter;
                newY = mHeight / 2 + y;
            }
            if (disMeter > 0) {
                boolean indexSecond = SharePreferenceUtils.getKeyString(PritaRenApplication.CONTEXT, "currentCity").equalsIgnoreCase("2");
                if (indexSecond) {
                    newX = mWidth / 2 + x + disMeter;
                    newY = mHeight / 2 + y;
                } else {
                    newX = mWidth / 2 + x + disMeter;
                    newY = mHeight / 2 + y;
                }

            }
            // The doubles are converted to float through their string form before a 5 px dot is
            // drawn.
            canvas.drawCircle(Float.valueOf(newX + ""), Float.valueOf(newY + ""), 5, p);
        }
    }

    public FindArHouse getArHouse() {
        return arHouse;
    }

    public void setArHouse(FindArHouse arHouse) {
        this.arHouse = arHouse;
    }

    public interface FindArHouse {
        void refreshHouseData(int value);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void compareAngle(final int angle) {

        if (arHouse != null) {
            arHouse.refreshHouseData(angle);
        }
    }
}
