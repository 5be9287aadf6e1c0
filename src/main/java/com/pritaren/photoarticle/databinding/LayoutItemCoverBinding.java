/*
 * Binds a cover-selection tile: an image button and a selection label inside a FrameLayout.
 * Inflation feeds bind, which resolves the button and then the label by ID and throws on the first
 * one missing. The same root frame is returned by getRoot and also held in the public rootView
 * field.
 */
package com.pritaren.photoarticle.databinding;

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
    // The parent only supplies layout params here; the view is added separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cover;
      ImageView btnCover = rootView.findViewById(id);
      if (btnCover == null) {
        break missingId;
      }

      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.text_select;
      TextView textSelect = rootView.findViewById(id);
      if (textSelect == null) {
        break missingId;
      }

      return new LayoutItemCoverBinding((FrameLayout) rootView, btnCover, rootView_, textSelect);
    }
    // id still names whichever lookup broke out, for example btn_cover when the button is absent,
    // since later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
