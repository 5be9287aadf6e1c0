package com.dravino.crm.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The CRM's multi-choice label grid (the tag filter): the label grid of the holiday dialog, whose getLabelData
 * gives the chosen labels as "code-name".
 */
public class TypeLabelGridLayout extends HolidayTypeLabelGridLayout {

    public TypeLabelGridLayout(Context context) {
        super(context);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
