/*
 * Binds the views of the layout_item_article_element_location layout: a FrameLayout root holding a
 * cover image and two text views, one for a title and one for an address. You can inflate the
 * layout with either inflate overload or hand an existing root to bind. Both paths end in bind,
 * which finds each child by id and wraps all of them in a new instance. A missing child makes bind
 * throw instead of returning a partly filled binding, so every public field of a built instance is
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutItemArticleElementLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitle;

  private LayoutItemArticleElementLocationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageCover, @NonNull TextView textAddress,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleElementLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleElementLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params for the root
    // from parent without adding it. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_article_element_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleElementLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup leaves this block early with id still holding that view's id. For example, if
    // image_cover is found but text_address is not, id is R.id.text_address when the message is
    // built.
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new LayoutItemArticleElementLocationBinding((FrameLayout) rootView, imageCover,
          textAddress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
