/*
 * Wraps the font item layout: a font name text view and a CircleProgressbar, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires both children by id and throws a NullPointerException naming the first one absent, so
 * the instance is built only with both present.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.CircleProgressbar;

public final class ItemArticleFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final CircleProgressbar pbDownload;

  private ItemArticleFontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fontName,
      @NonNull CircleProgressbar pbDownload) {
    this.rootView = rootView;
    this.fontName = fontName;
    this.pbDownload = pbDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root for bind to cast and
    // search, and the parent gives only layout params.
    View root = inflater.inflate(R.layout.item_article_font, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFontBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // font_name is checked before pb_download. If both are absent, only font_name is named.
    missingId: {
      id = R.id.font_name;
      TextView fontName = rootView.findViewById(id);
      if (fontName == null) {
        break missingId;
      }

      id = R.id.pb_download;
      CircleProgressbar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      // The root is cast, not checked, so a non-ConstraintLayout root throws ClassCastException.
      return new ItemArticleFontBinding((ConstraintLayout) rootView, fontName, pbDownload);
    }
    // Only a break reaches here, with id set to the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
