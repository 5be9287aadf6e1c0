/*
 * Binds a linked-article row with a cover image, title, subtitle and time label inside a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind, which finds the
 * four children by ID, in order. bind either returns a binding of all non-null views or throws
 * naming the first one missing.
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

public final class LayoutItemLinkArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private LayoutItemLinkArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCover, @NonNull TextView subTitle,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.subTitle = subTitle;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; attaching happens below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_link_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLinkArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own ID in id before the break, and that ID is what the error
    // message below reports; for example, a missing sub_title is reported as sub_title even if
    // text_time is missing too.
    missingId: {
      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything but a ConstraintLayout.
      return new LayoutItemLinkArticleBinding((ConstraintLayout) rootView, imageCover, subTitle,
          textTime, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
