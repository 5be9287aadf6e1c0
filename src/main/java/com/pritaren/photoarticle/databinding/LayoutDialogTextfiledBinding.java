/*
 * Binds the text field dialog layout, which has a FrameLayout root holding left and right button
 * texts, an AppCompatEditText input and two plain views named line1 and lineCenter. Either inflate
 * method inflates the layout and hands the root to bind. bind looks up the five children in order
 * and throws with the first missing id's resource name. Only a complete set of children produces a
 * binding.
 */
package com.pritaren.photoarticle.databinding;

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

public final class LayoutDialogTextfiledBinding implements ViewBinding {
  /**
   * getRoot returns this; bind obtains it by casting the passed root to FrameLayout.
   */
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

  /**
   * Only bind calls this, and only after all five lookups have succeeded, so each public field
   * holds a real view.
   */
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
    // Inflates without a parent and without attaching, for callers such as dialogs that place the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTextfiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the returned root is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_textfiled, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is btn_left, btn_right, edit_input, line_1, line_center, and the first missing
   * one is the one reported. Example: with btn_left present and btn_right absent, id is
   * R.id.btn_right when the block exits. edit_input is assigned to AppCompatEditText, so a view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public static LayoutDialogTextfiledBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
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

      // Every lookup succeeded; the root must be a FrameLayout for this cast.
      return new LayoutDialogTextfiledBinding((FrameLayout) rootView, btnLeft, btnRight, editInput,
          line1, lineCenter);
    }
    // Name of the id that was last assigned, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
