/*
 * Binds the add-cover item layout: a FrameLayout root holding an ImageView and a TextView. The
 * root is stored twice, as the private root returned by getRoot and as the public rootView field,
 * both the same object. bind looks up image, then text, and throws naming the missing id if either
 * is absent.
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

public final class LayoutItemCoverAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView image;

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
    // The parent only supplies layout params here; attaching is the separate addView, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.layout_item_cover_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCoverAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the one that was missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root itself needs no lookup, so id is left unchanged. The cast runs between the two
      // lookups, so a root that is not a FrameLayout throws ClassCastException before text is
      // checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LayoutItemCoverAddBinding((FrameLayout) rootView, image, rootView1, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
