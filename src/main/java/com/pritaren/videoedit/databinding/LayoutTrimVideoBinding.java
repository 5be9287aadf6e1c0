/*
 * Exposes the fourteen required child views of layout_trim_video as typed final fields under a
 * ConstraintLayout root. These include the clip container, left and right frame views, two player
 * views and a recycler view. inflate builds the view tree and passes it to bind. bind resolves
 * every child by id in a fixed sequence and constructs the holder only when none is missing. The
 * first null lookup ends the search and raises a NullPointerException naming that id.
 */
package com.pritaren.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pritaren.photoarticle.R;
import com.pritaren.videoedit.widget.ClipContainer;
import com.belralix.library.ThumbExoPlayerView;

/**
 * A view binding class for the layout <code>R.layout.layout_trim_video</code>.
 */
public final class LayoutTrimVideoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ClipContainer clipContainer;

  public final ImageView clipPlayProgressBar;

  public final LinearLayout clipPlayProgressLl;

  public final FrameLayout flVideo;

  public final RelativeLayout frameLeft;

  public final ImageView frameLeftIv;

  public final RelativeLayout frameRight;

  public final ImageView frameRightIv;

  public final ProgressBar pbProgress;

  public final ThumbExoPlayerView playerThumbnail;

  public final PlayerView playerView;

  public final RecyclerView recyclerview;

  public final TextView toastMsgTv;

  /**
   * Typed as a plain View, so any widget with the id view_shadow satisfies the lookup.
   */
  public final View viewShadow;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private LayoutTrimVideoBinding(final ConstraintLayout rootView,
      final ClipContainer clipContainer, final ImageView clipPlayProgressBar,
      final LinearLayout clipPlayProgressLl, final FrameLayout flVideo,
      final RelativeLayout frameLeft, final ImageView frameLeftIv,
      final RelativeLayout frameRight, final ImageView frameRightIv, final ProgressBar pbProgress,
      final ThumbExoPlayerView playerThumbnail, final PlayerView playerView,
      final RecyclerView recyclerview, final TextView toastMsgTv, final View viewShadow) {
    this.rootView = rootView;
    this.clipContainer = clipContainer;
    this.clipPlayProgressBar = clipPlayProgressBar;
    this.clipPlayProgressLl = clipPlayProgressLl;
    this.flVideo = flVideo;
    this.frameLeft = frameLeft;
    this.frameLeftIv = frameLeftIv;
    this.frameRight = frameRight;
    this.frameRightIv = frameRightIv;
    this.pbProgress = pbProgress;
    this.playerThumbnail = playerThumbnail;
    this.playerView = playerView;
    this.recyclerview = recyclerview;
    this.toastMsgTv = toastMsgTv;
    this.viewShadow = viewShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated detached. The optional addView afterwards keeps bind working
    // on the layout's own root, and it requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_trim_video, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrimVideoBinding bind(@NonNull final View rootView) {
    int id;
    // Every lookup stores its id first, so a break carries the missing id out of the block and the
    // remaining lookups are skipped. Each findViewById result is cast to the declared type on
    // assignment, so a view of the wrong class throws ClassCastException instead of reaching the
    // missing-view error.
    missingId: {
      id = R.id.clipContainer;
      final ClipContainer clipContainer = rootView.findViewById(id);
      if (clipContainer == null) {
        break missingId;
      }
      // The order matters only for reporting. If both clip_play_progress_bar and fl_video are
      // absent, the error names clip_play_progress_bar, because it is checked first.
      id = R.id.clip_play_progress_bar;
      final ImageView clipPlayProgressBar = rootView.findViewById(id);
      if (clipPlayProgressBar == null) {
        break missingId;
      }
      id = R.id.clip_play_progress_ll;
      final LinearLayout clipPlayProgressLl = rootView.findViewById(id);
      if (clipPlayProgressLl == null) {
        break missingId;
      }
      id = R.id.fl_video;
      final FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }
      id = R.id.frame_left;
      final RelativeLayout frameLeft = rootView.findViewById(id);
      if (frameLeft == null) {
        break missingId;
      }
      id = R.id.frame_left_iv;
      final ImageView frameLeftIv = rootView.findViewById(id);
      if (frameLeftIv == null) {
        break missingId;
      }
      id = R.id.frame_right;
      final RelativeLayout frameRight = rootView.findViewById(id);
      if (frameRight == null) {
        break missingId;
      }
      id = R.id.frame_right_iv;
      final ImageView frameRightIv = rootView.findViewById(id);
      if (frameRightIv == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      final ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.player_thumbnail;
      final ThumbExoPlayerView playerThumbnail = rootView.findViewById(id);
      if (playerThumbnail == null) {
        break missingId;
      }
      id = R.id.player_view;
      final PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      final RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }
      id = R.id.toast_msg_tv;
      final TextView toastMsgTv = rootView.findViewById(id);
      if (toastMsgTv == null) {
        break missingId;
      }
      // A generic View lookup, so a view of any type with this id passes.
      id = R.id.view_shadow;
      final View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout. Arguments must follow the constructor's parameter
      // order: frameLeft and frameRight share a type, as do several ImageViews, so swapping them
      // would still compile but would bind the wrong views.
      return new LayoutTrimVideoBinding((ConstraintLayout) rootView, clipContainer,
          clipPlayProgressBar, clipPlayProgressLl, flVideo, frameLeft, frameLeftIv, frameRight,
          frameRightIv, pbProgress, playerThumbnail, playerView, recyclerview, toastMsgTv,
          viewShadow);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
