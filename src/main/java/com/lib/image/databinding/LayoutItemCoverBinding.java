/*
 * Binds the cover item layout: a FrameLayout root holding an ImageView and a TextView. The root is
 * kept twice, as the private root returned by getRoot and as the public rootView field, both the
 * same object. bind looks up btn_cover, then text_select, and throws a NullPointerException naming
 * whichever id is found missing first.
 */
package com.lib.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnCover;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textSelect;

  private LayoutItemCoverBinding(@NonNull FrameLayout root, @NonNull ImageView btnCover,
      @NonNull FrameLayout rootView, @NonNull TextView textSelect) {
    this.root = root;
    this.btnCover = btnCover;
    this.rootView = rootView;
    this.textSelect = textSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the attach is the separate addView,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the one that was missing.
    int id;
    // If btn_cover and text_select are both absent, the first check breaks out and only btn_cover
    // is named.
    missingId: {
      id = R.id.btn_cover;
      ImageView btnCover = rootView.findViewById(id);
      if (btnCover == null) {
        break missingId;
      }

      // No lookup happens for the root, so id keeps btn_cover. A root that is not a FrameLayout
      // throws ClassCastException here, before text_select is checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.text_select;
      TextView textSelect = rootView.findViewById(id);
      if (textSelect == null) {
        break missingId;
      }

      return new LayoutItemCoverBinding((FrameLayout) rootView, btnCover, rootView1, textSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
