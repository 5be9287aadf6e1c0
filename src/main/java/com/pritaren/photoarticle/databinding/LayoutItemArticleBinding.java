/*
 * Binds the article list item layout, whose root is a SwipeMenuLayout holding a delete button
 * text, a card, a status frame, a cover image, a content ConstraintLayout and five text views. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up the ten children by
 * id, takes itemRoot from the root itself, and throws with the resource name of the first child it
 * cannot find. A binding is built only when every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.photoarticle.widget.SwipeMenuLayout;

public final class LayoutItemArticleBinding implements ViewBinding {
  /**
   * Same object as itemRoot; bind casts the root to SwipeMenuLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final ConstraintLayout itemContent;

  /**
   * Refers to the root view itself, not to a child, so getRoot and itemRoot return the same
   * object.
   */
  @NonNull
  public final SwipeMenuLayout itemRoot;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textReadCount;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only from bind, once all ten lookups have returned views and the root has been cast.
   */
  private LayoutItemArticleBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView btnDelete,
      @NonNull CardView cardView, @NonNull FrameLayout flStatus, @NonNull AppCompatImageView imageCover,
      @NonNull ConstraintLayout itemContent, @NonNull SwipeMenuLayout itemRoot,
      @NonNull TextView subTitle, @NonNull TextView textReadCount, @NonNull TextView textStatus,
      @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardView = cardView;
    this.flStatus = flStatus;
    this.imageCover = imageCover;
    this.itemContent = itemContent;
    this.itemRoot = itemRoot;
    this.subTitle = subTitle;
    this.textReadCount = textReadCount;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape layout parameters while keeping
    // the returned view as the item's own root.
    View root = inflater.inflate(R.layout.layout_item_article, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_delete, card_view, fl_status, image_cover and item_content, then sets itemRoot,
   * then looks up sub_title, text_read_count, text_status, text_time and text_title. The first
   * lookup that returns null ends the block with id holding that child's id. Example: if card_view
   * exists but fl_status does not, id is R.id.fl_status and the exception names it.
   */
  @NonNull
  public static LayoutItemArticleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.item_content;
      ConstraintLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is not changed and no null check
      // is needed. A root that is not a SwipeMenuLayout throws ClassCastException here, before
      // sub_title is looked up.
      SwipeMenuLayout itemRoot = (SwipeMenuLayout) rootView;

      // Lookups resume here, so a failure from this point on names sub_title or one of the ids
      // after it.
      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text_read_count;
      TextView textReadCount = rootView.findViewById(id);
      if (textReadCount == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Every child was found; itemRoot and the first argument are the same cast root.
      return new LayoutItemArticleBinding((SwipeMenuLayout) rootView, btnDelete, cardView, flStatus,
          imageCover, itemContent, itemRoot, subTitle, textReadCount, textStatus, textTime,
          textTitle);
    }
    // Resource name of the last id assigned, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
