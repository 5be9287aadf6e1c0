/*
 * Wraps a card row layout holding an edit icon and six text views, so callers get typed references
 * without doing lookups themselves. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves every child by ID in a fixed order and stops at the first one absent, so a
 * finished binding only holds non-null views under one ConstraintLayout root.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvWx;

  private LayoutItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView textTitle, @NonNull TextView tvCompany, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone, @NonNull TextView tvSelf, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.textTitle = textTitle;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSelf = tvSelf;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached so that attaching depends only on the attachToParent flag; when that flag is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first missing view while id still holds that view's
    // ID; for example, a layout lacking tv_company fails with a message naming the resource ending
    // id/tv_company, and views already found are dropped.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new LayoutItemCardBinding((ConstraintLayout) rootView, ivEdit, textTitle, tvCompany,
          tvEmail, tvPhone, tvSelf, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
