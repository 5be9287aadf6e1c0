/*
 * Binds the activity_video_preview layout to typed fields for its player view and title bar.
 * Callers either inflate through an inflate overload or pass an existing root to bind. bind checks
 * the player first and then the title, and fails with a NullPointerException naming the first id
 * it cannot find.
 */
package com.pritaren.videoedit.databinding;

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

/**
 * A view binding class for the layout <code>R.layout.activity_video_preview</code>.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final PlayerView playerView;

  public final TitleView titleView;

  private ActivityVideoPreviewBinding(final ConstraintLayout rootView,
      final PlayerView playerView, final TitleView titleView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Single-argument form with no parent and no attaching, so the root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the root take layout params from it without being attached. Attaching is
    // done separately so that bind still sees the layout root.
    final View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before every lookup, so the code after the block reports exactly the view that
    // came back null.
    missingId: {
      id = R.id.player_view;
      final PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }
      id = R.id.title_view;
      final TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, playerView, titleView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
