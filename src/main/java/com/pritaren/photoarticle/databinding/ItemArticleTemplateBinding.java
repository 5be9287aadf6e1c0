/*
 * Wraps the template item layout: a masking frame, a cover image, a favourite image and a title
 * text view, under a ConstraintLayout root. That root is kept both as the private rootLayout
 * returned by getRoot and as the public rootView. The inflate overloads pass the inflated root to
 * bind. bind finds the four children by id in order and builds the instance only if all of them
 * exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class ItemArticleTemplateBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flMasking;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView imageFav;

  /**
   * Filled from a cast of bind's argument, not an id lookup, so it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  private ItemArticleTemplateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flMasking, @NonNull AppCompatImageView imageCover,
      @NonNull AppCompatImageView imageFav, @NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle) {
    this.rootLayout = rootLayout;
    this.flMasking = flMasking;
    this.imageCover = imageCover;
    this.imageFav = imageFav;
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemArticleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root instead of the parent, which bind
    // relies on. The parent only gives layout params.
    View root = inflater.inflate(R.layout.item_article_template, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Checks run in the order fl_masking, image_cover, image_fav, text_title. If image_fav and
    // text_title are both absent, the message names image_fav.
    missingId: {
      id = R.id.fl_masking;
      FrameLayout flMasking = rootView.findViewById(id);
      if (flMasking == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_fav;
      AppCompatImageView imageFav = rootView.findViewById(id);
      if (imageFav == null) {
        break missingId;
      }

      // id keeps its last value here, so a root of the wrong type throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast root fills both rootLayout and rootView.
      return new ItemArticleTemplateBinding((ConstraintLayout) rootView, flMasking, imageCover,
          imageFav, rootViewLayout, textTitle);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
