/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, offering the usual inflate
 * and bind entry points with no child lookups.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutMyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMyActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params; the root is added to the parent only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyActivityBinding bind(@NonNull View rootView) {
    // This is the only check in bind: a null root throws NullPointerException with the message
    // rootView, and a root that is not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMyActivityBinding((ConstraintLayout) rootView);
  }
}
