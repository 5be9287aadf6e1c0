/*
 * Binds layout_action_sheet, a layout with no id-bearing children to resolve. bind only checks and
 * casts the root, and both fields end up holding that same FrameLayout.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutActionSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private LayoutActionSheetBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionSheetBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, so a null argument fails here with the message
    // "rootView" instead of at a later dereference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the argument: it fills the public rootView field, while the first
    // constructor argument backs getRoot. Both casts throw ClassCastException for a root that is
    // not a FrameLayout.
    FrameLayout rootView2 = (FrameLayout) rootView;

    return new LayoutActionSheetBinding((FrameLayout) rootView, rootView2);
  }
}
