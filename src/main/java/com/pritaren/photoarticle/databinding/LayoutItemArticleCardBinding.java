/*
 * Binds the article card item layout, which has a ConstraintLayout root holding a delete image and
 * six text views for company, introduction, mail, name, phone and the field named textWx. Both
 * inflate methods end in bind. bind finds the seven children by id in a fixed order and throws
 * with the resource name of the first missing one. Only a full set of children yields a binding.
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

public final class LayoutItemArticleCardBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btn_delete is an AppCompatImageView, so this layout must use that class under the id.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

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

  /**
   * Private constructor reached only from bind after all seven lookups succeed, so no field is
   * null.
   */
  private LayoutItemArticleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull TextView textCompany,
      @NonNull TextView textIntroduce, @NonNull TextView textMail, @NonNull TextView textName,
      @NonNull TextView textPhone, @NonNull TextView textWx) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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
  public static LayoutItemArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, if
    // asked for, follows.
    View root = inflater.inflate(R.layout.layout_item_article_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_delete, text_company, text_introduce, text_mail, text_name, text_phone and text_wx
   * in that order and reports the first absent one. Example: if the first three are found but
   * text_mail is not, id is R.id.text_mail when the block exits. findViewById returns the type of
   * the variable it is assigned to, so a view of an unexpected class under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutItemArticleCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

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

      // Reached only after the seventh lookup succeeds.
      return new LayoutItemArticleCardBinding((ConstraintLayout) rootView, btnDelete, textCompany,
          textIntroduce, textMail, textName, textPhone, textWx);
    }
    // Builds the message from the resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
