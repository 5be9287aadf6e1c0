/*
 * Builds a row of three TextView segments in code and keeps exactly one of them selected. The text
 * colour comes from a selector list, so selection alone changes how a segment looks. A click on an
 * unselected segment selects it through setSelect and then passes its index to the listener.
 * setSelect called from code changes the selection without calling the listener. Segment 0 starts
 * selected.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

/**
 * Three-segment toggle of the app's languages: English is position 0, Chinese 1, Korean 2. Each
 * language is named in its own script. After a click or setSelect(0..2), exactly one segment is
 * selected.
 */
public class SegmentView extends LinearLayout {

    private final TextView[] segments = new TextView[3];

    private onSegmentViewClickListener segmentListener;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SegmentView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        String[] names = {"English", "中文", "한국어"};
        ColorStateList colorList = getResources().getColorStateList(R.color.segment_text_color_selector);
        // Clears any earlier children so that the row holds just the three segments kept in the
        // array.
        removeAllViews();
        for (int i = 0; i < segments.length; i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            // MATCH_PARENT width with weight 1 on each gives equal shares: in a row W wide the
            // three ask for 3W, the -2W excess is split evenly, and each is left with W/3.
            tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tv.setSingleLine(true);
            tv.setText(names[i]);
            tv.setTextColor(colorList);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(30, 5, 30, 5);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // Only the last segment gets the right-side background; the first two share the left
            // one.
            tv.setBackgroundResource(i == 2 ? R.drawable.segment_right_background : R.drawable.segment_left_background);
            tv.setOnClickListener(v -> {
                // 重复点击
                if (v.isSelected()) {
                    return;
                }
                setSelect(position);
                if (segmentListener != null) {
                    segmentListener.onSegmentViewClick(v, position);
                }
            });
            segments[i] = tv;
            addView(tv);
        }
        // Set directly, so the listener is not told about the starting choice.
        segments[0].setSelected(true);
    }

    //设置默认选中
    public void setSelect(int position) {
        // A position out of range is ignored and the selection stays as it was.
        if (position < 0 || position >= segments.length) {
            return;
        }
        for (int i = 0; i < segments.length; i++) {
            segments[i].setSelected(i == position);
        }
    }

    //设置切换的监听事件
    public void setOnSegmentViewClickListener(onSegmentViewClickListener segmentListener) {
        this.segmentListener = segmentListener;
    }

    //回调监听
    public interface onSegmentViewClickListener {
        void onSegmentViewClick(android.view.View v, int position);
    }
}
