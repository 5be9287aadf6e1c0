/*
 * Binds an editing text popup made of a bottom image and a RecyclerView within a LinearLayout
 * root. inflate creates the tree and bind looks up both children by ID, in order, returning a
 * binding only when both exist.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutPopupEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBottom;

  @NonNull
  public final RecyclerView listItem;

  private LayoutPopupEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBottom, @NonNull RecyclerView listItem) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false inflates with the parent's layout params without attaching; the
    // addView below attaches only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_popup_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupEditTextBinding bind(@NonNull View rootView) {
    int id;
    // If image_bottom is missing, the block exits before list_item is even looked up, so the error
    // names image_bottom alone.
    missingId: {
      id = R.id.image_bottom;
      AppCompatImageView imageBottom = rootView.findViewById(id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutPopupEditTextBinding((LinearLayout) rootView, imageBottom, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
