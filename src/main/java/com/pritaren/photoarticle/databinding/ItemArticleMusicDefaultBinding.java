/*
 * Wraps the default music item layout with the same shape as the music item: a masking frame, a
 * cover image and a title text view, under a ConstraintLayout root. That root is stored twice, as
 * the private rootLayout returned by getRoot and as the public rootView. Both inflate overloads
 * pass the inflated root to bind. bind resolves the three children by id and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemArticleMusicDefaultBinding implements ViewBinding {
  /**
   * Backs getRoot. bind sets it to the same object as rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flMasking;

  @NonNull
  public final AppCompatImageView imageCover;

  /**
   * Comes from casting the root passed to bind, with no id lookup, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  private ItemArticleMusicDefaultBinding(@NonNull ConstraintLayout rootLayout,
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
  public static ItemArticleMusicDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMusicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs for both
    // root fields. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_article_music_default, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMusicDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is fl_masking, image_cover, then text_title. If image_cover and text_title
    // are both absent, the message names image_cover.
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

      // id is not updated here, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The same cast root goes in as both rootLayout and rootView.
      return new ItemArticleMusicDefaultBinding((ConstraintLayout) rootView, flMasking, imageCover,
          rootViewLayout, textTitle);
    }
    // Only a break reaches here, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
