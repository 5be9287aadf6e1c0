/*
 * Binds a text option item: an icon and a label inside a ConstraintLayout. bind finds both
 * children by ID and throws on the first one missing. It then exposes the root twice, once through
 * getRoot and once as the public itemView field.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemTextOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnItem;

  @NonNull
  public final TextView btnText;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private LayoutItemTextOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnItem, @NonNull TextView btnText,
      @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.btnText = btnText;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTextOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_text_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTextOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item;
      AppCompatImageView btnItem = rootView.findViewById(id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type; a root that is not a ConstraintLayout then throws ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new LayoutItemTextOptionBinding((ConstraintLayout) rootView, btnItem, btnText, itemView);
    }
    // For example, a layout missing btn_text fails here with btn_text's full resource name,
    // because btn_item had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
