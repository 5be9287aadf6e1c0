/*
 * Binds the video-preview layout, exposing its PlayerView and title view alongside the
 * ConstraintLayout root. Inflation goes through the two inflate overloads into bind, which finds
 * player_view and then title_view under the root. bind returns a binding only when both are found
 * and otherwise throws a NullPointerException naming the missing id.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TitleView titleView;

  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; it is never attached by the inflater itself.
    // That keeps the returned root the layout's own root, so the cast in bind holds.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      // If both views are missing, only player_view is reported, because it is checked first.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, playerView, titleView);
    }
    // Turns the numeric id into its readable resource name, such as package:id/title_view, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
