/*
 * Builds a two-segment toggle from two single-line TextViews labelled for feet and meters, styled
 * with the luxury color selector and left/right drawables. Both constructors run initView, which
 * creates the segments, adds them and wires their click handlers. isEnglish and margin are read
 * only inside initView, so changing them shows nothing until initView runs again; a rerun rebuilds
 * both segments and selects the left one again.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.johomeweitao.R;

public class LuxuryMeterSegmentView extends LinearLayout {

    private TextView leftTextView;
    private TextView rightTextView;

    private onSegmentViewClickListener segmentListener;

    /**
     * Read only by initView; when true, the labels become the fixed strings instead of the
     * localized foot and meter resources.
     */
    boolean isEnglish =false;

    public boolean isEnglish() {
        return isEnglish;
    }

    public void setEnglish(boolean english) {
        isEnglish = english;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Horizontal padding of each segment, in raw pixels: 30 puts 30 px on both sides of each
     * label.
     */
    int margin = 30;


    public LuxuryMeterSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public LuxuryMeterSegmentView(Context context) {
        super(context);

        initView();
    }

    /**
     * A rerun after setEnglish or setMargin is needed for them to apply; removeAllViews below
     * keeps a rerun from stacking new segments beside the old ones.
     */
    public void initView() {
        leftTextView = new TextView(getContext());
        rightTextView = new TextView(getContext());

        leftTextView.setSingleLine(true);
        rightTextView.setSingleLine(true);

        // Weight 1 on both segments gives them equal shares of the row's width.
        leftTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        rightTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        if(isEnglish){
           leftTextView.setText("ft");
           rightTextView.setText("m");
        }else{
            leftTextView.setText(getContext().getString(R.string.string_foot));
            rightTextView.setText(getContext().getString(R.string.string_meter));
        }

        // One ColorStateList is shared, and the color it resolves depends on each TextView's
        // state, which setSelected changes.
        ColorStateList colorList = getResources().getColorStateList(R.color.luxury_segment_text_color_selector);
        leftTextView.setTextColor(colorList);
        rightTextView.setTextColor(colorList);

        leftTextView.setGravity(Gravity.CENTER);
        rightTextView.setGravity(Gravity.CENTER);

        leftTextView.setPadding(margin, 5, margin, 5);
        rightTextView.setPadding(margin, 5, margin, 5);

        setSegmentTextSize(14);

        leftTextView.setBackgroundResource(R.drawable.luxury_segment_left_background);
        rightTextView.setBackgroundResource(R.drawable.luxury_segment_right_background);

        // Only the left segment starts selected, so exactly one segment is selected after each
        // init.
        leftTextView.setSelected(true);

        removeAllViews();
        addView(leftTextView);
        addView(rightTextView);

        invalidate();

        // A tap on the segment that is already selected returns early, so the listener hears only
        // real switches: 0 for left, 1 for right.
        leftTextView.setOnClickListener(v -> {
            // 重复点击
            if (leftTextView.isSelected()) {
                return;
            }

            leftTextView.setSelected(true);
            rightTextView.setSelected(false);

            if (segmentListener != null) {
                segmentListener.onSegmentViewClick(leftTextView, 0);
            }
        });

        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重复点击
                if (rightTextView.isSelected()) {
                    return;
                }

                rightTextView.setSelected(true);
                leftTextView.setSelected(false);

                if (segmentListener != null) {
                    segmentListener.onSegmentViewClick(rightTextView, 1);
                }
            }
        });
    }

    //设置字体大小
    private void setSegmentTextSize(int sizeDp) {
        // Sizes are in dp and scale with density, unlike the pixel padding.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    //设置默认选中
    public void setSelect(int position) {
        // Changes the selection without calling the listener; any position other than 0 or 1
        // leaves the current state unchanged.
        if (position == 0) {
            leftTextView.setSelected(true);
            rightTextView.setSelected(false);
        } else if (position == 1) {
            leftTextView.setSelected(false);
            rightTextView.setSelected(true);
        }
    }

    public void setSegmentText(CharSequence text, int index) {
        // Index 0 sets the left label and 1 the right; any other index is ignored.
        if (index == 0) {
            leftTextView.setText(text);
        }

        if (index == 1) {
            rightTextView.setText(text);
        }
    }

    //设置切换的监听事件
    public void setOnSegmentViewClickListener(onSegmentViewClickListener segmentListener) {
        this.segmentListener = segmentListener;
    }

    //回调监听
    public interface onSegmentViewClickListener {
        public void onSegmentViewClick(View v, int position);
    }

}
