/*
 * Wraps the item_music layout. inflate builds the view tree and hands it to bind, which looks up
 * nine children by id and stores them with the root in final fields. Callers then reach every view
 * without further searches. The root is kept twice, privately for getRoot and publicly as
 * rootView, and both refer to the same ConstraintLayout object.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class ItemMusicBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final AppCompatImageView checkFav;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView player;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a separate child view: bind assigns the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textSinger;

  @NonNull
  public final TextView textTitle;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView btnSelect,
      @NonNull AppCompatImageView checkFav, @NonNull FrameLayout flCover,
      @NonNull AppCompatImageView imageCover, @NonNull AppCompatImageView player,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView2,
      @NonNull TextView textDuration, @NonNull TextView textSinger, @NonNull TextView textTitle) {
    this.rootView_ = rootView_;
    this.btnSelect = btnSelect;
    this.checkFav = checkFav;
    this.flCover = flCover;
    this.imageCover = imageCover;
    this.player = player;
    this.progressBar = progressBar;
    this.rootView = rootView2;
    this.textDuration = textDuration;
    this.textSinger = textSinger;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters and attachment happens in the next step, so passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each required child is searched for in the subtree under rootView, and the first null ends
    // the block with id still set to that child. For example, if image_cover is absent,
    // btn_select, check_fav and fl_cover succeed, then the break fires and the message names
    // image_cover.
    missingId: {
      id = R.id.btn_select;
      TextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.check_fav;
      AppCompatImageView checkFav = rootView.findViewById(id);
      if (checkFav == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.player;
      AppCompatImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, between the progress_bar and text_duration lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException before the remaining text views
      // are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.text_duration;
      TextView textDuration = rootView.findViewById(id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_singer;
      TextView textSinger = rootView.findViewById(id);
      if (textSinger == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemMusicBinding((ConstraintLayout) rootView, btnSelect, checkFav, flCover,
          imageCover, player, progressBar, rootView2, textDuration, textSinger, textTitle);
    }
    // getResourceName turns the failing integer id into its qualified resource name, which reads
    // more clearly in the crash message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
