/*
 * Binds the layout_item_article_location layout: a ConstraintLayout root with a delete button
 * image, a cover image, and text views for address and title. Unlike the element location binding,
 * its root is a ConstraintLayout and it carries a delete button. Both inflate overloads produce a
 * root that bind checks child by child, in a fixed order. bind returns a binding only when all
 * four children exist. Otherwise it throws an exception naming the first missing id.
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

/**
 * All view references are final and set once through the private constructor.
 */
public final class LayoutItemArticleLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitle;

  private LayoutItemArticleLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView imageCover,
      @NonNull TextView textAddress, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageCover = imageCover;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root matching layout params, but the root is
    // not added here. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_article_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is btn_delete, image_cover, text_address, text_title. For example, if btn_delete
    // and image_cover are found but text_address is not, id ends as R.id.text_address and
    // text_title is never searched.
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

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutItemArticleLocationBinding((ConstraintLayout) rootView, btnDelete,
          imageCover, textAddress, textTitle);
    }
    // The full resource name, rather than the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
