/*
 * Wraps the date_picker_dialog layout, whose whole content is a single DatePicker. Both inflate
 * overloads inflate the layout and pass its root to bind, which checks it for null and casts it.
 * The picker is then reached through either getRoot or the datePicker field.
 */
package com.zy.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private DatePickerDialogBinding(@NonNull DatePicker rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the inflater only uses parent for layout
    // params; with attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the picker, so one object fills both rootView and datePicker,
    // and a non-DatePicker root fails this cast.
    DatePicker datePicker = (DatePicker) rootView;

    return new DatePickerDialogBinding(datePicker, datePicker);
  }
}
