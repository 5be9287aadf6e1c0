/*
 * Binds the preview card layout: its ConstraintLayout root plus six TextViews for company,
 * introduction, mail, name, phone and wx. The inflate overloads build the view tree and delegate
 * to bind, which resolves each child by ID and fails fast on the first one that is missing.
 * bottomRoot is not looked up, because it is the root itself, so rootView and bottomRoot point to
 * the same ConstraintLayout.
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

public final class LayoutPreviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textIntroduce;

  @NonNull
  public final TextView textMail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textWx;

  private LayoutPreviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull TextView textCompany,
      @NonNull TextView textIntroduce, @NonNull TextView textMail, @NonNull TextView textName,
      @NonNull TextView textPhone, @NonNull TextView textWx) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.textCompany = textCompany;
    this.textIntroduce = textIntroduce;
    this.textMail = textMail;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textWx = textWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply. The root is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout bottomRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. With text_mail and text_phone
      // both missing, only text_mail is reported.
      id = R.id.text_company;
      TextView textCompany = rootView.findViewById(id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.text_introduce;
      TextView textIntroduce = rootView.findViewById(id);
      if (textIntroduce == null) {
        break missingId;
      }

      id = R.id.text_mail;
      TextView textMail = rootView.findViewById(id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_wx;
      TextView textWx = rootView.findViewById(id);
      if (textWx == null) {
        break missingId;
      }

      return new LayoutPreviewCardBinding((ConstraintLayout) rootView, bottomRoot, textCompany,
          textIntroduce, textMail, textName, textPhone, textWx);
    }
    // getResourceName turns the stored int into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
