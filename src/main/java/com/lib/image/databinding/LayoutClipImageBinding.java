/*
 * Binds the clip image layout: an AppCompatImageView and a RectView inside a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind returns a binding only after both
 * views are found; otherwise it throws a NullPointerException naming the id that was not found.
 */
package com.lib.image.databinding;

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
    // Parent is passed with attachToRoot false so it only shapes the root's layout params; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClipImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the one that was missing.
    int id;
    // Example: with rect_view absent, the image_view check passes, id moves to rect_view, the
    // second check breaks out, and the message names rect_view.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new LayoutClipImageBinding((ConstraintLayout) rootView, imageView, rectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
