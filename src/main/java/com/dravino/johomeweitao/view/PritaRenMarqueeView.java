/*
 * Shows a list of views one at a time, flipping to the next every two seconds with the in and out
 * animations loaded from the anim resources. The constructor sets up the timing and animations,
 * and setViews supplies the children and starts the cycle.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.dravino.johomeweitao.R;

import java.util.List;

/**
 * 滚动列表
 */
public class PritaRenMarqueeView extends ViewFlipper {
    private Context mContext;
    /**
     * While this stays false, the animations keep the durations from their resource files and
     * animDuration is not applied.
     */
    private boolean isSetAnimDuration = false;
    private int interval = 2000;
    private int animDuration = 500;

    public PritaRenMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public void setViews(List<View> views) {
        // Null or empty input returns early, so the views already shown keep flipping.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        startFlipping();
    }
}
