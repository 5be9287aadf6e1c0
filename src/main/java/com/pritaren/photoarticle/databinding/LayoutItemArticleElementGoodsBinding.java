/*
 * Binds an article goods element with a ConstraintLayout root holding a cover image and three text
 * views for price, subtitle and title. Callers inflate it through either inflate method, or pass
 * an inflated root to bind. bind looks up the four children in order and throws with the resource
 * name of the first missing one. Only a complete set of children yields a binding.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemArticleElementGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the passed root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private LayoutItemArticleElementGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCover, @NonNull TextView textPrice,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textPrice = textPrice;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleElementGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleElementGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_item_article_element_goods, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image_cover, text_price, text_subtitle, then text_title. Example: with image_cover
   * and text_price found but text_subtitle absent, id is R.id.text_subtitle and the exception
   * names it, and text_title is never looked up.
   */
  @NonNull
  public static LayoutItemArticleElementGoodsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Every child was found, so the binding is complete.
      return new LayoutItemArticleElementGoodsBinding((ConstraintLayout) rootView, imageCover,
          textPrice, textSubtitle, textTitle);
    }
    // Maps the id of the child that was not found to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
