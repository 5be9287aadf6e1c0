/*
 * Holds final, typed references to the views of the layout_dialog_textfiled layout: two text
 * buttons, an editable input, and two divider views under a FrameLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each view by id and throws on
 * the first missing one, so every field of a built instance refers to a view in that tree.
 */
package com.zy.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

/**
 * 输入框
 */
public final class LayoutDialogTextfiledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineCenter;

  private LayoutDialogTextfiledBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull AppCompatEditText editInput, @NonNull View line1,
      @NonNull View lineCenter) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.editInput = editInput;
    this.line1 = line1;
    this.lineCenter = lineCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTextfiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTextfiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true it is added to
    // parent afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.layout_dialog_textfiled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTextfiledBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order and break at the first null, leaving that lookup's value in id.
    // With btn_right and edit_input both absent, only btn_right is reported.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.edit_input;
      // findViewById returns whatever view has this id. If it is not an AppCompatEditText, this
      // assignment throws ClassCastException rather than giving null.
      AppCompatEditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      // All five views were found. The root must still be a FrameLayout for this cast to succeed.
      return new LayoutDialogTextfiledBinding((FrameLayout) rootView, btnLeft, btnRight, editInput,
          line1, lineCenter);
    }
    // Converts the leftover id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
