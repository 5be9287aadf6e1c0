/*
 * Binds the layout_item_article_goods layout: a ConstraintLayout root with a delete button image,
 * a cover image, and four text views for house type, price, subtitle and title. Both inflate
 * overloads end in bind. bind checks the six children in a fixed order and builds the binding only
 * when all are found. The first missing child aborts with an exception naming its id, so no
 * instance ever holds a null field.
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

/**
 * Every field is assigned once in the private constructor and cannot be reassigned.
 */
public final class LayoutItemArticleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView textHouseType;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes the six views in the same order bind looks them up.
   */
  private LayoutItemArticleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView imageCover,
      @NonNull TextView textHouseType, @NonNull TextView textPrice, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageCover = imageCover;
    this.textHouseType = textHouseType;
    this.textPrice = textPrice;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root. Attaching is a separate
    // step below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_article_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticleGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order btn_delete, image_cover, text_house_type, text_price,
    // text_subtitle, text_title, and stop at the first null. For example, if the first three are
    // found and text_price is not, the block exits with id equal to R.id.text_price, and the later
    // two are never searched.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_house_type;
      TextView textHouseType = rootView.findViewById(id);
      if (textHouseType == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutItemArticleGoodsBinding((ConstraintLayout) rootView, btnDelete, imageCover,
          textHouseType, textPrice, textSubtitle, textTitle);
    }
    // getResourceName turns the int id into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
