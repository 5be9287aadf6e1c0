/*
 * Binds an article content item with a ConstraintLayout root holding a delete image, a cover image
 * and an AppCompatTextView for the content. The inflate methods inflate this layout and hand the
 * root to bind. bind looks up the three children by id and throws with the first missing id's
 * resource name. A binding is created only when all three are present.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemArticleContentBinding implements ViewBinding {
  /**
   * Cast from the root given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Only bind creates instances, and only with every child found.
   */
  private LayoutItemArticleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView imageCover,
      @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageCover = imageCover;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root; attaching is handled just below.
    View root = inflater.inflate(R.layout.layout_item_article_content, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_delete, image_cover, then text_content. Example: if btn_delete and image_cover
   * exist but text_content does not, id holds R.id.text_content and the message names it.
   * text_content is assigned to AppCompatTextView, so a plain view of another class under that id
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutItemArticleContentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      // All three lookups succeeded.
      return new LayoutItemArticleContentBinding((ConstraintLayout) rootView, btnDelete, imageCover,
          textContent);
    }
    // Resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
