/*
 * Wraps the activity_down_load layout, whose root is the only view it exposes. inflate creates the
 * tree and may add it to a parent, and bind stores the root after a null check.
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

public final class ActivityDownLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDownLoadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_down_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadBinding bind(@NonNull View rootView) {
    // The only check, since there are no child views to look up; a null root throws
    // NullPointerException with the message rootView rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ActivityDownLoadBinding((ConstraintLayout) rootView);
  }
}
