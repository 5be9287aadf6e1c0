/* Stand-in for Matisse's CheckRadioView (the project's fork of com.zhihu.matisse; not served): the "original" switch of the picker. */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckRadioView extends AppCompatImageView {

    public CheckRadioView(Context context) {
        this(context, null);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    public void setChecked(boolean enable) {
        setImageResource(enable ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
    }
}
