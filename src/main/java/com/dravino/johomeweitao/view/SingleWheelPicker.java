/*
 * Shows a one-wheel country picker in a title-less window with a transparent background. Settings
 * and countries come from the builder held by WheelPicker. inflateData scrolls the wheel to a
 * default row. Each report from the wheel at rest updates the stored code, name and index, and OK
 * hands those to the builder's listener and closes the dialog.
 */
package com.dravino.johomeweitao.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.CountryDataBean;
import com.dravino.johomeweitao.widget.RecyclerWheelPicker;

import java.util.List;

/**
 * One wheel of countries. OK reports the country's code, its name and its index.
 */
public class SingleWheelPicker extends WheelPicker {
    protected RecyclerWheelPicker rv_picker1;
    /**
     * These stay empty, and the index stays 0, until the wheel reports a row at rest.
     */
    protected String pickData1 = "";
    protected String pickValue1 = "";
    int currentSelectPosition;

    /**
     * For the framework, which rebuilds a showing picker; WheelPicker makes its builder again.
     */
    public SingleWheelPicker() {
    }

    protected SingleWheelPicker(Builder builder) {
        super(builder);
    }

    public static Builder instance() {
        return new Builder<>(SingleWheelPicker.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content view, which the
        // fragment sets from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any gravity other than BOTTOM keeps the window's default placement.
        if (builder.gravity == Gravity.BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
        }
        return inflater.inflate(R.layout.dialog_wheel_picker_single, container, false);
    }

    @Override
    protected void initView() {
        getView().findViewById(R.id.tv_ok).setOnClickListener(this);
        getView().findViewById(R.id.tv_cancel).setOnClickListener(this);
        rv_picker1 = getView().findViewById(R.id.rv_picker1);
        // without showAllItem only the middle row is drawn
        rv_picker1.setClipToPadding(!builder.showAllItem);
        rv_picker1.setOnWheelScrollListener(this);
    }

    @Override
    protected List<CountryDataBean> parseData() {
        return builder.countryDataBeanList;
    }

    @Override
    protected void inflateData(List<CountryDataBean> data) {
        int pos = 0;
        int[] defPosition = builder.defPosition;
        String[] defValues = builder.defValues;
        // A default index takes priority over a default name. The index is clamped into the list:
        // -3 becomes 0, and 10 with 5 countries becomes 4.
        if (defPosition != null && defPosition.length > 0) {
            pos = Math.min(Math.max(0, defPosition[0]), data.size() - 1);
        } else if (defValues != null && defValues.length > 0) {
            // The first country whose name equals defValues[0] is used; with no match the wheel
            // starts at row 0.
            for (int i = 0; i < data.size(); i++) {
                if (defValues[0].equals(data.get(i).getCountryName())) {
                    pos = i;
                    break;
                }
            }
        }
        rv_picker1.setData(data);
        rv_picker1.scrollTargetPositionToCenter(pos);
    }

    @Override
    public void onWheelScrollChanged(RecyclerWheelPicker picker, boolean isScrolling, int position, CountryDataBean data) {
        // Reports sent while the wheel moves are skipped, so only a row the wheel came to rest on
        // is stored.
        if (!isScrolling && data != null) {
            pickData1 = data.getCounttryCode();
            pickValue1 = data.getCountryName();
            currentSelectPosition = position;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // While the wheel still moves, or when there is no listener, OK does nothing and the
            // dialog stays open. Any other click, such as cancel, just closes it.
            if (!rv_picker1.isScrolling() && builder.pickerListener != null) {
                builder.pickerListener.onPickResult(pickData1, pickValue1, currentSelectPosition);
                dismiss();
            }
        } else {
            dismiss();
        }
    }
}
