/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by Maven Central): a dialog with the date
 * picker (and an hour picker when the type asks for hours) in the builder's range; OK hands the date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private AlertDialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(builder.context);
        if (builder.startDate != null) datePicker.setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        Calendar at = builder.date != null ? builder.date : Calendar.getInstance();
        datePicker.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        NumberPicker hour = new NumberPicker(builder.context);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        hour.setValue(at.get(Calendar.HOUR_OF_DAY));
        if (builder.type.length > 3 && builder.type[3]) layout.addView(hour);
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    // Minutes and seconds always come out 0 here, and the date picker is shown
                    // whatever the first three type flags say; Android-PickerView shows just the
                    // wheels the type array switches on, minutes and seconds included.
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            builder.type.length > 3 && builder.type[3] ? hour.getValue() : 0, 0);
                    builder.listener.onTimeSelect(picked.getTime(), datePicker);
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
