package com.dravino.johomeweitao.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The label grid of filter and form screens (PritarenLabelGridLayout), which can also be emptied
 * to be filled again.
 */
public class TypeLabelGridLayout extends PritarenLabelGridLayout {

    /**
     * Set by screens that open the grid with choices saved before.
     */
    public boolean isOpen;

    public TypeLabelGridLayout(Context context) {
        super(context);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes the labels and forgets the chosen ones, before setGridData is given new groups.
     */
    public void clearData() {
        removeAllViews();
        row = -1;
        labelLists.clear();
        selectLabel.clear();
    }

    public interface MaxSelectLimit {
        void selectLimit();
    }
}
