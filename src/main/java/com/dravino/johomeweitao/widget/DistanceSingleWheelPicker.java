/*
 * Shows a single-column distance picker dialog. onCreateView gives the window a transparent
 * background and pins it to the bottom when the builder asks for bottom gravity. initView wires
 * the OK button and wheel and shows the saved distance, and inflateData fills the wheel and
 * centers a default row. Each time the wheel stops, the scroll callback records the settled item's
 * distance and position. Tapping OK hands those to the builder's listener and closes the dialog,
 * while any other click closes it without a result.
 */
package com.dravino.johomeweitao.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.DistanceDataBean;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.List;

public class DistanceSingleWheelPicker extends DistanceWheelPicker {
    protected DistanceRecyclerWheelPicker rv_picker1;
    /**
     * Stays empty until the wheel first stops on a non-null item, so a confirmed pick before that
     * reports an empty string.
     */
    protected String pickData1 = "";
    protected String unit1 = "";
    int currentSelectPosition;
    private TextView tv_ok;
    private TextView tv_distance;

    protected DistanceSingleWheelPicker(Builder builder) {
        super(builder);
    }

    public static Builder instance() {
        return new Builder<>(DistanceSingleWheelPicker.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.gravity == Gravity.BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
        }

        return inflater.inflate(R.layout.dialog_distance_wheel_picker_single, container, false);
    }

    @Override
    protected void initView() {
        tv_ok = getView().findViewById(R.id.tv_ok);
        tv_distance = getView().findViewById(R.id.tv_distance);

        String distance = SharePreferenceUtils.getKeyString(getActivity(), "arDistance");
        // An empty stored value falls back to 300, so the label then reads 300m.
        if (distance.equalsIgnoreCase("")) {
            distance = "" + 300;
        }
        tv_distance.setText(getString(R.string.string_current_ar_distance) + " " + distance + "m");
        tv_ok.setOnClickListener(this);
        rv_picker1 = getView().findViewById(R.id.rv_picker1);
        rv_picker1.setOnWheelScrollListener(this);
    }

    @Override
    protected List<DistanceDataBean> parseData() {
        return builder.distanceDataBeanList;
    }

    @Override
    protected void inflateData(List<DistanceDataBean> data) {
        String[] units = builder.units;

        // 单位
        if (units != null && units.length > 0) {
            unit1 = units[0];
        }
        // Row 0 is used when the list is empty or no default matches.
        int pos = 0;
        if (data.size() > 0) {
            // 未设置默认值则默认选中第一项
            int[] defPosition = builder.defPosition;
            if (defPosition != null) {
                // Clamps the first default position into range: with 5 items, -2 becomes 0 and 9
                // becomes 4.
                pos = Math.max(0, defPosition.length > 0 ? defPosition[0] : 0);
                pos = Math.min(pos, data.size() - 1);
            } else {
                // Default values are consulted only when no default position array is set.
                String[] defValues = builder.defValues;
                if (data.size() > 0 && defValues != null && defValues.length > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // The first item whose distance equals the first default value wins.
                        if (defValues[0].equals(data.get(i).getDistance())) {
                            pos = i;
                            break;
                        }
                    }
                }
            }
        }
        rv_picker1.setData(data);
        rv_picker1.scrollTargetPositionToCenter(pos);
    }

    @Override
    public void onWheelScrollChanged(DistanceRecyclerWheelPicker picker, boolean isScrolling, int position, DistanceDataBean data) {
        super.onWheelScrollChanged(picker, isScrolling, position, data);
        // Only the row the wheel comes to rest on is kept, not positions passed while scrolling.
        if (!isScrolling) {
            if (data != null) {
                pickData1 = data.getDistance();
                currentSelectPosition = position;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_ok) {
            // A tap on OK while the wheel is still moving, or with no listener set, does nothing
            // and the dialog stays open.
            if (!rv_picker1.isScrolling() && builder.pickerListener != null) {
                builder.pickerListener.onPickResult(pickData1, currentSelectPosition);
                dismiss();
            }
        }  else {
            // Any other clicked view dismisses the dialog without delivering a result.
            dismiss();
        }
    }

    @Override
    protected void pickerClose() {
        super.pickerClose();
    }

}
