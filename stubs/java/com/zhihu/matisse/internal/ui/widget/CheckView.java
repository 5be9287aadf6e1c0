/* Stand-in for Matisse's CheckView (the project's fork of com.zhihu.matisse; not served): the mark of a picked item, its number when countable. */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class CheckView extends AppCompatTextView {
    public static final int UNCHECKED = Integer.MIN_VALUE;

    private final GradientDrawable mCircle = new GradientDrawable();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircle.setShape(GradientDrawable.OVAL);
        mCircle.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        setBackground(mCircle);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        mCircle.setColor(checked ? 0xFFFF7700 : 0x40000000);
        if (!checked) setText("");
    }

    /** the pick's number, or UNCHECKED */
    public void setCheckedNum(int checkedNum) {
        setChecked(checkedNum != UNCHECKED);
        if (checkedNum != UNCHECKED) setText(String.valueOf(checkedNum));
    }
}
