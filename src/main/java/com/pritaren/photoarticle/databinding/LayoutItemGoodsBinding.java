/*
 * Binds a goods listing card: a CardView, a cover image, and title, subtitle, price and house-type
 * labels, all under a FrameLayout root. inflate builds the tree and bind resolves the six children
 * by ID in a fixed order. It throws on the first absent child, so a returned binding never holds a
 * null view.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutItemGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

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

  private LayoutItemGoodsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageCover, @NonNull TextView textHouseType,
      @NonNull TextView textPrice, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCover = imageCover;
    this.textHouseType = textHouseType;
    this.textPrice = textPrice;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the root's layout_ attributes are read against the parent's layout
    // params, while false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both image_cover and text_price were missing, the
    // message would name image_cover, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_cover;
      // The lookup is typed by its assignment target, so a view with this ID that is not an
      // AppCompatImageView throws ClassCastException rather than breaking out.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException even after all six
      // lookups have succeeded.
      return new LayoutItemGoodsBinding((FrameLayout) rootView, cardView, imageCover, textHouseType,
          textPrice, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
