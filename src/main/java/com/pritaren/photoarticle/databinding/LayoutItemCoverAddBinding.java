/*
 * Binds a cover-adding tile made of an image and a text label inside a FrameLayout. The inflate
 * overloads produce the view tree and pass it to bind, which looks up both children by ID and
 * fails on the first one absent. The root frame is exposed twice, privately through getRoot and
 * publicly as the rootView field.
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

public final class LayoutItemCoverAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Holds the same object as root, letting callers reach the frame as a typed public field instead
   * of through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private LayoutItemCoverAddBinding(@NonNull FrameLayout root, @NonNull ImageView image,
      @NonNull FrameLayout rootView, @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemCoverAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCoverAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cover_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoverAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast before the text lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the text view is present.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LayoutItemCoverAddBinding((FrameLayout) rootView, image, rootView_, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
