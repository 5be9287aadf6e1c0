/*
 * Exposes the video trimming layout as one object. It holds a ConstraintLayout root with the
 * ClipContainer, left and right frames with their images, a progress row, a PlayerView and a
 * ThumbExoPlayerView, a RecyclerView, a ProgressBar, a message TextView and a plain View.
 * Inflation goes through either inflate overload into bind, which resolves fourteen children by ID
 * in a fixed order. Every field is final and set once in the private constructor, so a returned
 * binding always holds all fourteen views. A missing view aborts with an exception that names its
 * resource.
 */
package com.pritaren.photoarticle.databinding;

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

public final class LayoutTrimVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClipContainer clipContainer;

  /**
   * clipPlayProgressBar is typed ImageView; the only ProgressBar in this binding is pbProgress.
   */
  @NonNull
  public final ImageView clipPlayProgressBar;

  @NonNull
  public final LinearLayout clipPlayProgressLl;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RelativeLayout frameLeft;

  @NonNull
  public final ImageView frameLeftIv;

  @NonNull
  public final RelativeLayout frameRight;

  @NonNull
  public final ImageView frameRightIv;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ThumbExoPlayerView playerThumbnail;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView toastMsgTv;

  /**
   * viewShadow is typed as plain View, so any view class at that ID satisfies it.
   */
  @NonNull
  public final View viewShadow;

  private LayoutTrimVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipContainer clipContainer, @NonNull ImageView clipPlayProgressBar,
      @NonNull LinearLayout clipPlayProgressLl, @NonNull FrameLayout flVideo,
      @NonNull RelativeLayout frameLeft, @NonNull ImageView frameLeftIv,
      @NonNull RelativeLayout frameRight, @NonNull ImageView frameRightIv,
      @NonNull ProgressBar pbProgress, @NonNull ThumbExoPlayerView playerThumbnail,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerview,
      @NonNull TextView toastMsgTv, @NonNull View viewShadow) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps parent's layout params without adding the
    // view. The explicit addView below does the attaching, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrimVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the missing view's ID, instead of nesting fourteen ifs.
    missingId: {
      id = R.id.clipContainer;
      ClipContainer clipContainer = rootView.findViewById(id);
      if (clipContainer == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_bar;
      ImageView clipPlayProgressBar = rootView.findViewById(id);
      if (clipPlayProgressBar == null) {
        break missingId;
      }

      id = R.id.clip_play_progress_ll;
      LinearLayout clipPlayProgressLl = rootView.findViewById(id);
      if (clipPlayProgressLl == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.frame_left;
      RelativeLayout frameLeft = rootView.findViewById(id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_left_iv;
      ImageView frameLeftIv = rootView.findViewById(id);
      if (frameLeftIv == null) {
        break missingId;
      }

      id = R.id.frame_right;
      RelativeLayout frameRight = rootView.findViewById(id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_right_iv;
      ImageView frameRightIv = rootView.findViewById(id);
      if (frameRightIv == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // player_thumbnail must inflate as ThumbExoPlayerView, and player_view below it as
      // PlayerView. A different class at either ID throws ClassCastException on assignment instead
      // of reaching the missing-ID path.
      id = R.id.player_thumbnail;
      ThumbExoPlayerView playerThumbnail = rootView.findViewById(id);
      if (playerThumbnail == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toast_msg_tv;
      TextView toastMsgTv = rootView.findViewById(id);
      if (toastMsgTv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all fourteen IDs resolved.
      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root that is not a ConstraintLayout fails
      // only after all lookups pass.
      return new LayoutTrimVideoBinding((ConstraintLayout) rootView, clipContainer, clipPlayProgressBar,
          clipPlayProgressLl, flVideo, frameLeft, frameLeftIv, frameRight, frameRightIv, pbProgress,
          playerThumbnail, playerView, recyclerview, toastMsgTv, viewShadow);
    }
    // For example, if only toast_msg_tv is missing, the twelve lookups before it succeed, id holds
    // R.id.toast_msg_tv, and the message ends in id/toast_msg_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
