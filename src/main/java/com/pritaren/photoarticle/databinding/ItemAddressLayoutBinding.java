/*
 * Wraps the address item layout: a tick image and two text views, title and tvAdd, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds the three children by id in order and throws a NullPointerException naming the first one
 * absent, so a built instance has all of them.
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

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  private ItemAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTick, @NonNull TextView title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.imageTick = imageTick;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not the parent, which is what
    // bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The order here is image_tick, title, then tv_add. If title and tv_add are both absent, the
    // message names title.
    missingId: {
      id = R.id.image_tick;
      AppCompatImageView imageTick = rootView.findViewById(id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemAddressLayoutBinding((ConstraintLayout) rootView, imageTick, title, tvAdd);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
