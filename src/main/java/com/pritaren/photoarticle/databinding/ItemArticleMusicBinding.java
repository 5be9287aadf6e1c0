/*
 * Wraps the music item layout: a masking frame, a cover image and a title text view, under a
 * ConstraintLayout root. The class keeps that root twice: privately as rootLayout, which getRoot
 * returns, and publicly as rootView. The inflate overloads hand the inflated root to bind. bind
 * looks up the three children by id and throws a NullPointerException naming the first one
 * missing.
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

public final class ItemArticleMusicBinding implements ViewBinding {
  /**
   * Backs getRoot. It refers to the same object as the public rootView field, because bind passes
   * one root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flMasking;

  @NonNull
  public final AppCompatImageView imageCover;

  /**
   * Set from a cast of the root passed to bind, not from an id lookup, so no missing-view check
   * applies to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  private ItemArticleMusicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flMasking, @NonNull AppCompatImageView imageCover,
      @NonNull ConstraintLayout rootView, @NonNull TextView textTitle) {
    this.rootLayout = rootLayout;
    this.flMasking = flMasking;
    this.imageCover = imageCover;
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemArticleMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root, which bind casts into both root fields.
    // The parent supplies only layout params.
    View root = inflater.inflate(R.layout.item_article_music, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMusicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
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

      // This cast does not change id, so if the root is not a ConstraintLayout the result is a
      // ClassCastException, not the missing-view message.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The first and fourth arguments are the same cast root, filling rootLayout and rootView.
      return new ItemArticleMusicBinding((ConstraintLayout) rootView, flMasking, imageCover,
          rootViewLayout, textTitle);
    }
    // Reached only by a break from one of the three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
