/*
 * Binds the activity_edit_text layout: a RotateEditText input, a second ConstraintLayout, a
 * RecyclerView, a plain line view and the title view. inflate builds the tree, may add it to a
 * parent, and passes the root to bind. bind finds each child by id in order and either returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.photoarticle.widget.RotateEditText;
import com.zy.baselib.widget.TitleView;

public final class ActivityEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: both are ConstraintLayouts, but only rootView is the layout's top view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RotateEditText editInput;

  /**
   * Plain View type, so the lookup accepts any widget with id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final TitleView titleView;

  private ActivityEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RotateEditText editInput,
      @NonNull View line, @NonNull RecyclerView listBottom, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editInput = editInput;
    this.line = line;
    this.listBottom = listBottom;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, as addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_input;
      // The found view is cast to RotateEditText on assignment; a different widget class with this
      // id throws ClassCastException.
      RotateEditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_bottom;
      RecyclerView listBottom = rootView.findViewById(id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityEditTextBinding((ConstraintLayout) rootView, bottomLayout, editInput, line,
          listBottom, titleView);
    }
    // Example: with bottom_layout and edit_input present but line absent, the message carries the
    // resource name of line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
