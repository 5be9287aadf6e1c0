/*
 * Base dialog fragment for distance wheel pickers. A Builder gathers settings, the distance list
 * and a listener, and build creates the concrete picker through its Builder constructor, which
 * keeps the builder in a field. onViewCreated then calls the subclass hooks in order: initView,
 * parseData and inflateData. Every dismissal ends in pickerClose, and the listener receives only a
 * value and its position.
 */
package com.dravino.johomeweitao.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.dravino.johomeweitao.bean.DistanceDataBean;

import java.util.List;

/**
 * Bottom dialog holding wheels of distances. Subclasses inflate the layout, read the builder's
 * data and report the pick to the builder's listener.
 */
public abstract class DistanceWheelPicker extends DialogFragment implements View.OnClickListener, DistanceRecyclerWheelPicker.OnWheelScrollListener {

    public interface OnPickerListener {
        void onPickResult(String value, int position);
    }

    protected Builder builder;

    /**
     * This is the only constructor; the builder is held only in this field, not in the fragment's
     * arguments.
     */
    protected DistanceWheelPicker(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before inflateData fills them.
        initView();
        inflateData(parseData());
    }

    protected abstract void initView();

    protected abstract List<DistanceDataBean> parseData();

    protected abstract void inflateData(List<DistanceDataBean> data);

    /**
     * A subclass that does not override these ignores wheel reports and clicks.
     */
    @Override
    public void onWheelScrollChanged(DistanceRecyclerWheelPicker picker, boolean isScrolling, int position, DistanceDataBean data) {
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
     * Called after each dismissal; it does nothing here.
     */
    protected void pickerClose() {
    }

    public static class Builder<T extends DistanceWheelPicker> {
        private final Class<T> type;
        public int gravity = Gravity.CENTER;
        public int[] defPosition;
        public String[] defValues;
        public String[] units;
        public boolean showAllItem;
        public List<DistanceDataBean> distanceDataBeanList;
        public OnPickerListener pickerListener;

        public Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder<T> setDefPosition(int... defPosition) {
            // The array is stored as given, not copied.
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

        public Builder<T> setResource(List<DistanceDataBean> list) {
            this.distanceDataBeanList = list;
            return this;
        }

        public Builder<T> setPickerListener(OnPickerListener pickerListener) {
            this.pickerListener = pickerListener;
            return this;
        }

        /**
         * Looks up T's own constructor with exactly one Builder parameter and makes it accessible,
         * so a protected constructor works. If T lacks one, the NoSuchMethodException comes back
         * wrapped in IllegalStateException.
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
