/*
 * Binds the layout_item_article_option layout: a FrameLayout root wrapping one AppCompatImageView
 * under the image_item id. Either inflate overload creates the root and passes it to bind. bind
 * finds the image and builds the binding, or throws an exception naming the missing id. imageItem
 * is therefore never null on an instance.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemArticleOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageItem;

  private LayoutItemArticleOptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_item_article_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Only image_item is checked, so any failure message names R.id.image_item.
    missingId: {
      id = R.id.image_item;
      AppCompatImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the ConstraintLayout roots of most sibling
      // layouts, or the cast throws ClassCastException.
      return new LayoutItemArticleOptionBinding((FrameLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
