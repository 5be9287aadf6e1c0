/*
 * Binds layout_clip_image, pairing an AppCompatImageView with a RectView under a ConstraintLayout
 * root. inflate creates the views, and bind resolves both children by id before building the
 * holder.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.lib.image.widget.RectView;

public final class LayoutClipImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RectView rectView;

  private LayoutClipImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RectView rectView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rectView = rectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attaching is a separate step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClipImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // image_view is checked before rect_view, so when both are missing the exception names
    // image_view.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rect_view;
      RectView rectView = rootView.findViewById(id);
      if (rectView == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new LayoutClipImageBinding((ConstraintLayout) rootView, imageView, rectView);
    }
    // getResourceName converts the failing integer id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
