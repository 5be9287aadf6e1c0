/*
 * Single-line TextView that scrolls as a marquee without real focus and reports each finished
 * loop. Through reflection on TextView's private marquee, onDraw installs mRestartCallback as the
 * marquee's restart callback. When a loop ends and the marquee is still running, that callback
 * lowers the remaining repeat count by one, reports it to the listener, and restarts the marquee
 * with it. Reflection failures are printed and ignored, leaving the stock marquee behaviour in
 * place.
 */
package com.zy.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MarqueeTextView extends AppCompatTextView {

    /**
     * Default number of loops, applied through setMarqueeRepeatLimit in setAttr and replaced by
     * setMarqueeNum.
     */
    private int marqueeNum = 3;
    /**
     * Compared against the marquee's private byte mStatus; only MARQUEE_RUNNING triggers a
     * restart.
     */
    private static final byte MARQUEE_STOPPED = 0x0;
    private static final byte MARQUEE_STARTING = 0x1;
    private static final byte MARQUEE_RUNNING = 0x2;

    private OnMarqueeListener onMarqueeListener;

    public MarqueeTextView(Context context) {
        super(context);
        setAttr();
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    public void setMarqueeNum(int number) {
        this.marqueeNum = number;
        setMarqueeRepeatLimit(marqueeNum);
    }

    private void setAttr() {
        // A marquee ellipsize on a single line is what makes TextView build the mMarquee object
        // that onDraw and mRestartCallback read.
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }

    @Override
    public boolean isFocused() {
        // Always reporting focus lets TextView start the marquee even when another view holds
        // focus.
        return true;
    }

    /** the marquee whose restart callback is already mRestartCallback */
    private Object swappedMarquee;

    /**
     * Once the marquee exists, mRestartCallback takes the place of its own restart callback, so
     * the marquee posts it each time a loop ends; each marquee is swapped once, not at every frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Looked up on TextView.class because mMarquee is declared there, not on this
            // subclass.
            Field mMarqueeField = TextView.class.getDeclaredField("mMarquee");
            mMarqueeField.setAccessible(true);
            Object mMarqueeObj = mMarqueeField.get(this);
            if (null != mMarqueeObj && mMarqueeObj != swappedMarquee) {
                swappedMarquee = mMarqueeObj;
                Field mRestartField = mMarqueeObj.getClass().getDeclaredField("mRestartCallback");
                mRestartField.setAccessible(true);
                mRestartField.set(mMarqueeObj, mRestartCallback);
            }
        } catch (Exception e) {
            // On failure the marquee keeps its own restart callback, so loops end by the
            // platform's own count and the listener is not called.
            e.printStackTrace();
        }
    }

    public void setMarqueeListener(OnMarqueeListener listener) {
        this.onMarqueeListener = listener;
    }

    public interface OnMarqueeListener {
        void onMarqueeRepeateChanged(int repeatLimit);
    }

    /**
     * 通过反射读取跑马灯状态，运行中时以递减后的重复次数重新启动
     */
    private Choreographer.FrameCallback mRestartCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            try {
                Class clazz = TextView.class;
                Field mMarqueeField = clazz.getDeclaredField("mMarquee");
                if (null != mMarqueeField) {
                    mMarqueeField.setAccessible(true);
                    Object mMarqueeObj = mMarqueeField.get(MarqueeTextView.this);
                    if (null != mMarqueeObj) {
                        Field mStatusField = mMarqueeObj.getClass().getDeclaredField("mStatus");
                        if (null != mStatusField) {
                            mStatusField.setAccessible(true);
                            byte status = (byte) mStatusField.get(mMarqueeObj);
                            if (MARQUEE_RUNNING == status) {
                                Field mRepeatLimitField = mMarqueeObj.getClass()
                                        .getDeclaredField("mRepeatLimit");
                                mRepeatLimitField.setAccessible(true);
                                int repeatLimit = (int) mRepeatLimitField.get(mMarqueeObj);
                                // A negative limit, such as the value meaning repeat forever, is
                                // passed on unchanged; otherwise, for example, a limit of 3 is
                                // reported and restarted as 2.
                                if (repeatLimit >= 0) {
                                    repeatLimit -= 1;
                                }
                                if (onMarqueeListener != null) {
                                    onMarqueeListener.onMarqueeRepeateChanged(repeatLimit);
                                }
                                Method startMethod = mMarqueeObj.getClass()
                                        .getDeclaredMethod("start", int.class);
                                startMethod.setAccessible(true);
                                // Restarting with the lowered limit is what makes this callback
                                // the loop counter; when the status is not running, nothing
                                // restarts.
                                startMethod.invoke(mMarqueeObj, repeatLimit);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
