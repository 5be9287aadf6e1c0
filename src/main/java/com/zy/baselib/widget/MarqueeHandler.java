/*
 * Turns ROLL_OVER and ROLL_RE messages into onRollOver and onReset calls on the listener passed at
 * construction; other message codes and a null listener do nothing. The implicit Handler() super
 * constructor binds it to the constructing thread's looper, so callbacks run on that thread.
 */
package com.zy.baselib.widget;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class MarqueeHandler extends Handler {
    public static final int ROLL_OVER = 100;//滚动完成
    public static final int ROLL_RE = 101;//重置到初始位置

    private MarqueeView.OnMarqueeListener mOnMarqueeListener;

    public MarqueeHandler(MarqueeView.OnMarqueeListener listener) {
        this.mOnMarqueeListener = listener;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case ROLL_OVER://滚动完成监听回调
                if (mOnMarqueeListener != null) {
                    mOnMarqueeListener.onRollOver();
                }
                break;
            case ROLL_RE://重置初始位置监听回调
                if (mOnMarqueeListener != null) {
                    mOnMarqueeListener.onReset();
                }
                break;
        }
    }
}
