/*
 * Binds the layout_item_article_video layout: a ConstraintLayout root with a delete button image,
 * a FrameLayout cover container, a cover image inside the layout, and a content text view. Both
 * inflate overloads hand the inflated root to bind. bind checks the four children in order and
 * builds the binding only when each is found. Otherwise it throws an exception naming the first
 * missing id, so a returned instance never has a null field.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemArticleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * The cover container is a FrameLayout found by id, separate from imageCover, which is looked up
   * directly from the root.
   */
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatTextView textContent;

  private LayoutItemArticleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull FrameLayout flCover,
      @NonNull AppCompatImageView imageCover, @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.flCover = flCover;
    this.imageCover = imageCover;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params without adding the root. The
    // separate addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is btn_delete, fl_cover, image_cover, text_content. For example, with the first
    // two present and image_cover absent, id is R.id.image_cover and text_content is skipped.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutItemArticleVideoBinding((ConstraintLayout) rootView, btnDelete, flCover,
          imageCover, textContent);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
