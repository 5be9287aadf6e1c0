/*
 * Base dialog fragment for country wheel pickers. A Builder collects settings, data and a
 * listener, and build creates the concrete picker through its Builder constructor, which copies
 * the settings into the fragment's arguments. When the framework recreates the fragment through
 * the no-argument constructor, onCreate rebuilds the Builder from those arguments. Once the view
 * exists, onViewCreated runs the subclass hooks in order: initView finds the views, parseData
 * supplies the list and inflateData fills the wheels. Every dismissal, by OK or cancel, ends in
 * pickerClose.
 */
package com.dravino.johomeweitao.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dravino.johomeweitao.bean.CountryDataBean;
import com.dravino.johomeweitao.utils.CountryDataUtils;
import com.dravino.johomeweitao.widget.RecyclerWheelPicker;

import java.util.List;

/**
 * Bottom dialog holding wheels of countries. Subclasses inflate the layout, read the builder's
 * data and report the pick to the builder's listener.
 */
public abstract class WheelPicker extends DialogFragment implements View.OnClickListener, RecyclerWheelPicker.OnWheelScrollListener {

    public interface OnPickerListener {
        void onPickResult(String code, String value, int position);
    }

    /**
     * Set by the Builder constructor or rebuilt in onCreate; subclasses read it from initView
     * onward.
     */
    protected Builder builder;

    /**
     * The framework rebuilds a picker that was showing when the screen turned or the process was
     * restored through this constructor; onCreate then makes its builder again.
     */
    public WheelPicker() {
    }

    protected WheelPicker(Builder builder) {
        this.builder = builder;
        // The settings go into the arguments, which the framework keeps for a rebuild.
        Bundle args = new Bundle();
        // Only these five settings are saved; the country list and the listener are not.
        args.putInt("gravity", builder.gravity);
        args.putIntArray("defPosition", builder.defPosition);
        args.putStringArray("defValues", builder.defValues);
        args.putStringArray("units", builder.units);
        args.putBoolean("showAllItem", builder.showAllItem);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt picker takes its settings from the arguments and, as its callers give them,
        // the countries from CountryDataUtils and the host screen as its listener.
        if (builder == null) {
            Bundle args = requireArguments();
            builder = new Builder(getClass());
            builder.gravity = args.getInt("gravity");
            builder.defPosition = args.getIntArray("defPosition");
            builder.defValues = args.getStringArray("defValues");
            builder.units = args.getStringArray("units");
            builder.showAllItem = args.getBoolean("showAllItem");
            builder.countryDataBeanList = CountryDataUtils.getInstance().getCountryDataList(requireContext());
            // The cast throws ClassCastException if the host activity does not implement
            // OnPickerListener.
            builder.pickerListener = (OnPickerListener) requireActivity();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because inflateData fills the views it looks up.
        initView();
        inflateData(parseData());
    }

    protected abstract void initView();

    protected abstract List<CountryDataBean> parseData();

    protected abstract void inflateData(List<CountryDataBean> data);

    /**
     * A subclass that does not override these ignores wheel reports and clicks.
     */
    @Override
    public void onWheelScrollChanged(RecyclerWheelPicker picker, boolean isScrolling, int position, CountryDataBean data) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        pickerClose();
    }

    /**
     * Runs after every dismissal; it does nothing here.
     */
    protected void pickerClose() {
    }

    public static class Builder<T extends WheelPicker> {
        private final Class<T> type;
        public int gravity = Gravity.CENTER;
        public int[] defPosition;
        public String[] defValues;
        public String[] units;
        public boolean showAllItem;
        public List<CountryDataBean> countryDataBeanList;
        public OnPickerListener pickerListener;

        public Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder<T> setDefPosition(int... defPosition) {
            // The array is stored as given, so later changes made by the caller show through.
            this.defPosition = defPosition;
            return this;
        }

        public Builder<T> setDefValues(String... defValues) {
            this.defValues = defValues;
            return this;
        }

        public Builder<T> setUnits(String... units) {
            this.units = units;
            return this;
        }

        public Builder<T> showAllItem(boolean showAllItem) {
            this.showAllItem = showAllItem;
            return this;
        }

        public Builder<T> setResource(List<CountryDataBean> list) {
            this.countryDataBeanList = list;
            return this;
        }

        public Builder<T> setPickerListener(OnPickerListener pickerListener) {
            this.pickerListener = pickerListener;
            return this;
        }

        /**
         * Finds T's own constructor with exactly one Builder parameter and makes it accessible, so
         * a protected constructor works. If T has no such constructor, the NoSuchMethodException
         * comes back wrapped in IllegalStateException.
         */
        public T build() {
            try {
                java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor(Builder.class);
                c.setAccessible(true);
                return c.newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
