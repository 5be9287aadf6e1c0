/*
 * A compass-style view that draws north, east, south and west labels around a circle and places a
 * white dot for each house item at its bearing and scaled distance from a stored origin. Calling
 * setCureentAngla or setSensor registers the view for orientation, accelerometer and
 * magnetic-field events. onDetachedFromWindow unregisters them and clears the manager, so a later
 * call registers again. Each sensor event reports the latest orientation headings to an
 * OnAnglaChanged listener, and the view does not redraw itself from them. setHouseListData
 * supplies the items and origin read by the next onDraw, and compareAngle forwards an angle to a
 * FindArHouse listener.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.bean.ArSecondHouseListBean;
import com.dravino.johomeweitao.utils.MapDistance;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;

public class ZhiNaZhenView extends View implements SensorEventListener {
    private Paint mPaint;

    private Paint mBitmapPaint;

    private Paint mTextPaint;

    /**
     * view宽
     */
    private int mWidth;
    /**
     * View高
     */
    private int mHeigth;


    /**
     * Only stored by setCureentAngla; nothing in this view reads it back.
     */
    private int mCureentAngla = 0;


    private float[] accelerometerValues = new float[3];/*用于存放传感器X,Y,Z轴的加速度*/
    private float[] magneticValues = new float[3];/*用于存放传感器X,Y,Z轴的地磁场数据*/
    /**
     * Holds the orientation sensor. The accelerometer and magnetic-field sensors are kept only in
     * locals that shadow this name inside the registration methods.
     */
    private Sensor sensor;    //感应器对象
    private SensorManager sensorManager;    //传感器管理器对象
    //获取的方向角（0-360）
    private int angle;
    //用于显示方向的角度
    private int toDegrees;
    private Context context;

    /**
     * Starts empty, so onDraw draws no dots until setHouseListData runs.
     */
    ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans = new ArrayList<>();

    /**
     * A null sensorManager is the only guard, so the listeners are registered once per attachment
     * and later calls only store the angle. They are removed in onDetachedFromWindow.
     */
    public void setCureentAngla(int mCureentAngla) {
        this.mCureentAngla = mCureentAngla;
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // One listener serves all three sensors, and onSensorChanged tells them apart by
            // sensor type.
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);//方向传感器
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//加速度传感器
            Sensor msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);//地磁场传感器
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME); //注册监听器
            sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }


    /**
     * Same guarded registration as setCureentAngla, without touching the angle.
     */
    public void setSensor() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);//方向传感器
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//加速度传感器
            Sensor msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);//地磁场传感器
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME); //注册监听器
            sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }



    public ZhiNaZhenView(Context context) {
        this(context, null);
    }

    public ZhiNaZhenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhiNaZhenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Kept so the registration methods can call getSystemService.
        this.context = context;
        //初始化画笔，抗锯齿
        mPaint = new Paint();
        // mPaint strokes the outer circle as a 1dp white line with round caps and joins;
        // mTextPaint below draws the direction labels at 12sp.
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mBitmapPaint = new Paint();
        mBitmapPaint.setDither(true);
        mBitmapPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setDither(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken whatever the mode, so with wrap_content the view fills the
        // space its parent offers; onDraw and setHouseData take the centre and scale from these
        // fields.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeigth = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeigth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int mXcenter = mWidth / 2;
        int mYcenter = mHeigth / 2;
        canvas.save();
        // 120 steps of 3 degrees make one full turn about the centre. drawText always writes at
        // the top edge, so steps 0, 30, 60 and 90 put the labels at 0, 90, 180 and 270 degrees
        // clockwise: north at the top, east on the right, south at the bottom and west on the
        // left.
        for (int j = 0; j < 120; j++) {  //一圈360度
            if (j == 0) {////指北针 0
                mPaint.setColor(Color.WHITE);
                drawText(getContext().getString(R.string.string_north), canvas);
            } else if (j == 30) {//角度 90
                mPaint.setColor(Color.WHITE);
                drawText(getContext().getString(R.string.string_east), canvas);
            } else if (j == 60) {//角度 180
                mPaint.setColor(Color.WHITE);
                drawText(getContext().getString(R.string.string_south), canvas);
            } else if (j == 90) {//角度 270
                mPaint.setColor(Color.WHITE);
                drawText(getContext().getString(R.string.string_west), canvas);
            }
            //绕中心旋转画布
            canvas.rotate(3, mXcenter, mYcenter);
        }
        // The east label's width is reserved on both sides. With width 1000 and a label 40 wide,
        // scale is (920 / 2) / 1200 ≈ 0.383 px per distance unit, so a distance of 1200 lands 460
        // px from the centre. r is 920 / 2.1 ≈ 438 px, which a distance of about 1143 reaches.
        int labelWidth = getTextWidth(getContext().getString(R.string.string_east), mTextPaint);
        getTextHeight(getContext().getString(R.string.string_south), mTextPaint);
        scale = ((mWidth - labelWidth * 2) / 2d) / 1200d;

        r = (mWidth - labelWidth * 2) / 2.1;//半径
        // The circle and dots are centred on the view centre, like the rotated labels.
        canvas.drawCircle(mXcenter, mYcenter, (float) r, mPaint);

        // The 120 rotations add up to a whole turn, so the dots are placed in the upright frame
        // before restore drops the saved state.
        setHouseData(canvas);
        canvas.restore();


    }

    /**
     * Both are recomputed in each onDraw before setHouseData reads scale, so a size change takes
     * effect on the next draw.
     */
    double r;
    double scale;

    /**
     * 画方向文字
     *
     * @param text   文本
     */
    public void drawText(String text, Canvas canvas) {
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);
        //文本水平居中，纵向按字体基线偏移
        int y = bounds.height() / 2 + ((mTextPaint.getFontMetricsInt().bottom - mTextPaint.getFontMetricsInt().top)
                / 2 - mTextPaint.getFontMetricsInt().bottom);
        canvas.drawText(text, getWidth() / 2 - bounds.width() / 2, y, mTextPaint);
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each reading is copied because the sensor framework may reuse the event's values array.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {/*加速度传感器*/
            accelerometerValues = event.values.clone();//调用clone方法
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {/*地磁场传感器*/
            magneticValues = event.values.clone();
        }
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(R, values);

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                accelerometerValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                break;
            case Sensor.TYPE_ORIENTATION:
                // The azimuth in degrees is truncated toward zero: a reading of 45.7 gives
                // toDegrees -45 and angle 45.
                toDegrees = (int) -event.values[0];
                Math.floor(event.values[0]);
                angle = (int) event.values[0];
                break;

        }

        // Called for every event from any of the three sensors, always with the latest orientation
        // values, which stay 0 until an orientation event arrives.
        if (onAnglaChanged != null) {
            onAnglaChanged.onChanged(toDegrees, angle);
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unregisterListener(this) drops all three registrations at once, and clearing
        // sensorManager lets the null checks in setCureentAngla and setSensor pass again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    /**
     * May be null, in which case headings are not reported.
     */
    public OnAnglaChanged onAnglaChanged;

    public void setOnAnglaChanged(OnAnglaChanged onAnglaChanged) {
        this.onAnglaChanged = onAnglaChanged;
    }

    public interface OnAnglaChanged {
        void onChanged(int toDegrees, int degree);
    }


    /**
     * The list is kept as given and must not be null, because setHouseData iterates it. Nothing
     * here requests a redraw, so the dots change at the next onDraw.
     */
    public void setHouseListData(ArrayList<ArSecondHouseListBean.DataBean> arSecondHouseListBeans, double lat, double lng) {
        this.arSecondHouseListBeans = arSecondHouseListBeans;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Origin passed to MapDistance together with each item's coordinates; both are 0 until
     * setHouseListData sets them.
     */
    double lat;
    double lng;

    private int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    private int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }


    public void setHouseData(Canvas canvas) {

        // A new paint is built on every draw with only colour and stroke width set, so drawCircle
        // fills each dot with the default fill style.
        Paint dotPaint = new Paint();
        dotPaint.setColor(getResources().getColor(R.color.color_white));

        dotPaint.setStrokeWidth(5);
        SharePreferenceUtils.getKeyString(PritaRenApplication.CONTEXT, "currentCity");
        getTextWidth(getContext().getString(R.string.string_east), mTextPaint);
        getTextHeight(getContext().getString(R.string.string_south), mTextPaint);
        for (ArSecondHouseListBean.DataBean dataBean : arSecondHouseListBeans) {
            // getDistance is multiplied by the scale from onDraw, so it must use the same units as
            // the 1200 there. A distance of 600 at scale 0.383 puts the dot about 230 px from the
            // centre.
            float v = (float) (dataBean.getDistance() * scale);
            // Bearing from the stored origin to the item; the dot's angle depends only on this,
            // not on the sensor heading.
            double degreeFronCoordinates = MapDistance.getInstance().getDegreeFronCoordinates(lat, lng, dataBean.getLatitude(), dataBean.getLongitude());
            //角度转为弧度
            double radiansValue = MapDistance.getInstance().degreesToRadians(degreeFronCoordinates);
            SharePreferenceUtils.getKeyString(PritaRenApplication.CONTEXT, "arDistance").equalsIgnoreCase("");
            int typeIcon;
            double distance = (dataBean.getDistance());
            typeIcon = distance < 150 ? -1 : (distance == 150 ? 0 : 1);
            if (distance >= 150) {
                typeIcon = distance < 200 ? -1 : (distance == 200 ? 0 : 1);
            }

            if (distance >= 200) {
                typeIcon = distance < 300 ? -1 : (distance == 300 ? 0 : 1);
            }
            if (distance > 500) {
                typeIcon = distance < 750 ? -1 : (distance == 750 ? 0 : 1);
            }
            if (distance > 750) {
                typeIcon = distance < 1000 ? -1 : (distance == 1000 ? 0 : 1);
            }

            int circlex = mWidth / 2;
            double circley = Math.cos(degreeFronCoordinates);
            int circleya = mHeigth / 2;
            double circleyb = Math.sin(Math.toRadians(degreeFronCoordinates));

            String direction = MapDistance.getInstance().getDirection(lat, lng, dataBean.getLatitude(), dataBean.getLongitude());
            double pianyiliang;
            int pyz = -1;
            switch (direction) {
                case "东":
                    pyz = 0;
                    break;
                case "东北":
                    pyz = 1;
                    break;
                case "北":
                    pyz = 2;
                    break;
                case "西北":
                    pyz = 3;
                    break;

                case "西":
                    pyz = 4;
                    break;
                case "西南":
                    pyz = 5;
                    break;
                case "南":
                    pyz = 6;
                    break;
                case "东南":
                    pyz = 7;
                    break;
            }

            switch (pyz) {
                case 0:
                    pianyiliang = mWidth / 2;
                    break;
                case 1:
                    pianyiliang = mWidth / 2;
                    break;
                case 2:
                    break;
                case 3:
                    pianyiliang = mWidth / 2;
                    break;
                case 4:
                    pianyiliang = mWidth / 2;
                    break;
                case 5:
                    pianyiliang = mWidth / 2;
                    break;
                case 6:
                    pianyiliang = mWidth / 2;
                    break;
                case 7:
                    pianyiliang = mWidth / 2;
                    break;
            }

            // Dot centre x is half the measured width, the same centre the circle uses.
            float xzhou = (float) (mWidth / 2.0);

            // Bearing 0 points up and 90 points right. Example: width and height 1000, bearing 90,
            // v 200 puts the dot at (695, 495), with the -5 offsets applied to both axes.
            canvas.drawCircle((float) (Math.sin(radiansValue) * v) + xzhou - 5, (float) (mHeigth / 2.0) - (float) (Math.cos(radiansValue) * v) - 5, 5, dotPaint);


        }


    }



    /**
     * Holds PritarenCircleView.FindArHouse, a different type from the FindArHouse declared below.
     */
    PritarenCircleView.FindArHouse arHouse;

    public interface FindArHouse {
        void refreshHouseData(int cryrrent);
    }

    public PritarenCircleView.FindArHouse getArHouse() {
        return arHouse;
    }

    public void setArHouse(PritarenCircleView.FindArHouse arHouse) {
        this.arHouse = arHouse;
    }

    /**
     * Passes currentAngle straight to the FindArHouse listener and does nothing when none is set.
     */
    public void compareAngle(int currentAngle) {
        if (arHouse != null) {
            arHouse.refreshHouseData(currentAngle);
        }
    }
}
