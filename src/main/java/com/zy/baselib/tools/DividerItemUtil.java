/*
 * Builds RecyclerView divider decorations whose line is drawn with a given drawable resource, with
 * a shortcut for vertical lists.
 */
package com.zy.baselib.tools;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.Objects;

/**
 * Recyclerview 分割线简化
 */
public class DividerItemUtil {

    public static DividerItemDecoration getItemDecoration(Context context, int orientation, int decorationDrawableId){
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, orientation);
        // requireNonNull makes a missing drawable fail here with a NullPointerException instead of
        // passing null to setDrawable.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, decorationDrawableId)));
        return itemDecoration;
    }

    public static DividerItemDecoration getVerticalItemDecoration(Context context, int decorationDrawableId){
        return getItemDecoration(context, DividerItemDecoration.VERTICAL, decorationDrawableId);
    }
}
