/*
 * Provides the standard-styled feet/meters toggle: two equally weighted single-line TextViews
 * inside a horizontal LinearLayout, using the plain segment color selector and backgrounds. Both
 * constructors call initView, which builds the segments, selects the left one and attaches click
 * handlers. These handlers switch the selected state and notify an optional listener with the new
 * position. The isEnglish and margin fields are read only while initView runs, so setting them has
 * an effect only after calling initView again. A rerun replaces both TextViews and resets the
 * selection to the left segment.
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

public class MeterSegmentView extends LinearLayout {

    private TextView leftTextView;
    private TextView rightTextView;

    private onSegmentViewClickListener segmentListener;

    /**
     * Chooses fixed "ft"/"m" labels over the string resources, but only at the moment initView
     * runs.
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
     * Pixel padding for the left and right of each label; the vertical padding stays fixed at 5
     * px.
     */
    int margin = 30;

    public MeterSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public MeterSegmentView(Context context) {
        super(context);

        initView();
    }

    /**
     * removeAllViews below clears the previous pair, so calling this again replaces the segments
     * rather than adding a third and fourth.
     */
    public void initView() {
        leftTextView = new TextView(getContext());
        rightTextView = new TextView(getContext());

        leftTextView.setSingleLine(true);
        rightTextView.setSingleLine(true);

        leftTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        rightTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        if(isEnglish){
           leftTextView.setText("ft");
           rightTextView.setText("m");
        }else{
            leftTextView.setText(getContext().getString(R.string.string_foot));
            rightTextView.setText(getContext().getString(R.string.string_meter));
        }

        // Text color follows each segment's state through this selector, so toggling setSelected
        // is enough to restyle a segment.
        ColorStateList colorList = getResources().getColorStateList(R.color.segment_text_color_selector);
        leftTextView.setTextColor(colorList);
        rightTextView.setTextColor(colorList);

        leftTextView.setGravity(Gravity.CENTER);
        rightTextView.setGravity(Gravity.CENTER);

        leftTextView.setPadding(margin, 5, margin, 5);
        rightTextView.setPadding(margin, 5, margin, 5);

        setSegmentTextSize(14);

        leftTextView.setBackgroundResource(R.drawable.segment_left_background);
        rightTextView.setBackgroundResource(R.drawable.segment_right_background);

        // The default selection is left, matching position 0 in the click callbacks and in
        // setSelect.
        leftTextView.setSelected(true);

        removeAllViews();
        addView(leftTextView);
        addView(rightTextView);

        invalidate();

        // Clicks on the segment that is already selected are dropped, so the listener is never
        // told twice about the same position.
        leftTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重复点击
                if (leftTextView.isSelected()) {
                    return;
                }

                leftTextView.setSelected(true);
                rightTextView.setSelected(false);

                if (segmentListener != null) {
                    segmentListener.onSegmentViewClick(leftTextView, 0);
                }
            }
        });

        // Mirrors the left handler: this segment becomes selected, the other is cleared, and the
        // listener receives position 1.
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
        // COMPLEX_UNIT_DIP makes 14 density-independent, so the text keeps its physical size
        // across screens.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    //设置默认选中
    public void setSelect(int position) {
        // Silent selection change with no listener call; values other than 0 and 1 do nothing.
        if (position == 0) {
            leftTextView.setSelected(true);
            rightTextView.setSelected(false);
        } else if (position == 1) {
            leftTextView.setSelected(false);
            rightTextView.setSelected(true);
        }
    }

    public void setSegmentText(CharSequence text, int index) {
        // Replaces one label by index; an index outside 0 and 1 changes neither segment.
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
