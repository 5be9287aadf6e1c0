/*
 * Binds the font list header layout: a ConstraintLayout root with three TextViews for the default
 * font, a name and the all-fonts entry. Either inflate overload builds the header and calls bind,
 * which finds the three children by ID in a fixed order. bind returns an immutable holder, or
 * stops at the first missing child and throws with its resource name.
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

public final class TextFontHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultFont;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvAllFonts;

  private TextFontHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultFont, @NonNull TextView textName, @NonNull TextView tvAllFonts) {
    this.rootView = rootView;
    this.defaultFont = defaultFont;
    this.textName = textName;
    this.tvAllFonts = tvAllFonts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFontHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFontHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params during inflation, and attaching is done by hand below.
    // So a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.text_font_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFontHeadViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.default_font;
      TextView defaultFont = rootView.findViewById(id);
      if (defaultFont == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Reaching this lookup means default_font and text_name were both found. If tv_all_fonts is
      // absent, the exception names id/tv_all_fonts.
      id = R.id.tv_all_fonts;
      TextView tvAllFonts = rootView.findViewById(id);
      if (tvAllFonts == null) {
        break missingId;
      }

      return new TextFontHeadViewBinding((ConstraintLayout) rootView, defaultFont, textName,
          tvAllFonts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
