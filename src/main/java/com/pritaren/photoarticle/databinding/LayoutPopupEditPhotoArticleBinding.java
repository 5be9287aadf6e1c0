/*
 * Binds a photo article editing popup layout that holds a RecyclerView inside a FrameLayout root.
 * The inflate overloads delegate to bind, which finds the list by ID and throws naming it if it is
 * absent. The binding sets nothing on the list itself.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutPopupEditPhotoArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  private LayoutPopupEditPhotoArticleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupEditPhotoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupEditPhotoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with parent-derived layout params; when
    // false, it stays detached and adding it is left to the caller.
    View root = inflater.inflate(R.layout.layout_popup_edit_photo_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupEditPhotoArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // the list was found.
      return new LayoutPopupEditPhotoArticleBinding((FrameLayout) rootView, listItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
