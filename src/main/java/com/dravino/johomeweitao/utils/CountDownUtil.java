/*
 * Counts down to a deadline that falls expire minutes after a start timestamp and reports the
 * remaining time once per second as days, hours, minutes and seconds. start works out the
 * remaining milliseconds against the device clock and then either finishes at once or runs an
 * Android CountDownTimer. onDestroy cancels that timer.
 */
package com.dravino.johomeweitao.utils;

import android.os.CountDownTimer;

public class CountDownUtil {

    private CountDownTimer mTimer;

    /* 每间隔1000ms */
    private int interval = 1000;

    public void start(long startTime, int expire, OnCountDownCallBack callBack) {
        // Converts expire minutes to milliseconds: 5 gives 5 * 60 * 1000 = 300000.
        long decTime = expire * 60 * interval;
        // A 13-digit startTime is taken as milliseconds; any other length is treated as seconds
        // and multiplied by 1000.
        long timeMsecond = String.valueOf(startTime).length() == 13 ? 1 : interval;
        long startMsecond = startTime * timeMsecond;
        long endMsecond = startMsecond + decTime;
        long nowMsecond = System.currentTimeMillis();

        long countLong = endMsecond - nowMsecond;
        mTimer = getTimer(countLong, interval, callBack);

        // Because the difference is absolute, a start more than decTime away in either direction,
        // past or future, calls onFinish at once and the timer never starts.
        long opDiff = Math.abs(nowMsecond - startMsecond);
        if (opDiff > decTime) {
            if (callBack != null) {
                callBack.onFinish();
            }
        } else {
            mTimer.start();
        }
    }

    private CountDownTimer getTimer(long countLong, long interval, OnCountDownCallBack callBack) {

        return new CountDownTimer(countLong, interval) {
            // Splits the remaining time: 90061000 ms is 90061 s, which gives 1501 minutes and 1
            // second, then 25 hours and 1 minute, then 1 day and 1 hour. Here interval is the long
            // parameter, which start passes as 1000.
            @Override
            public void onTick(long millisUntilFinished) {

                /* 拆分为 天、时、分、秒 */
                int minutes = (int) (millisUntilFinished / interval / 60);
                int seconds = (int) (millisUntilFinished / interval % 60);
                int hours = 0;
                int days = 0;
                if (minutes >= 60) {
                    hours = minutes / 60;
                    minutes %= 60;
                }
                if (hours >= 24) {
                    days = hours / 24;
                    hours %= 24;
                }
                if (callBack != null) {
                    callBack.onProcess(days, hours, minutes, seconds);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };

    }

    /* 倒计时监听 */
    public interface OnCountDownCallBack {

        /* 剩余的 天、时、分、秒 */
        void onProcess(int days, int hours, int minutes, int seconds);

        void onFinish();
    }

    /**
     * Cancels any running countdown so no further onProcess or onFinish call arrives; calling it
     * again does nothing.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

}
