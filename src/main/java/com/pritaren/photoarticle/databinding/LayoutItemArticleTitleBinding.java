/*
 * Binds the layout_item_article_title layout: a ConstraintLayout root holding a font icon image,
 * an editable title field and a top view. The inflate overloads create the root and delegate to
 * bind. bind looks up the three children in a fixed order and returns a binding only when all
 * exist. A missing child causes an exception naming its id, so every field on an instance is
 * non-null.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemArticleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconFont;

  @NonNull
  public final AppCompatEditText inputTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever view class sits under top_view.
   */
  @NonNull
  public final View topView;

  private LayoutItemArticleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconFont, @NonNull AppCompatEditText inputTitle,
      @NonNull View topView) {
    this.rootView = rootView;
    this.iconFont = iconFont;
    this.inputTitle = inputTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_article_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go icon_font, input_title, top_view. If icon_font is found but input_title is not,
    // the block exits with id equal to R.id.input_title.
    missingId: {
      id = R.id.icon_font;
      AppCompatImageView iconFont = rootView.findViewById(id);
      if (iconFont == null) {
        break missingId;
      }

      id = R.id.input_title;
      AppCompatEditText inputTitle = rootView.findViewById(id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemArticleTitleBinding((ConstraintLayout) rootView, iconFont, inputTitle,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
