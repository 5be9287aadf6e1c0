package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A label grid where one label at a time can be chosen (the rent-seeking form's house type).
 */
public class SingleTypeLabelGridLayout extends TypeLabelGridLayout {

    public SingleTypeLabelGridLayout(Context context) {
        this(context, null);
    }

    public SingleTypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMulEnable(false);
    }
}
