/*
 * Holds typed references to the title bar and the trim widget of the activity_trim_video layout.
 * Both inflate overloads inflate the layout and hand it to bind. bind looks up each required child
 * by id and builds the holder only if every lookup succeeds; otherwise it throws with the resource
 * name of the missing id.
 */
package com.pritaren.videoedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.pritaren.videoedit.widget.TrimVideoLayout;
import com.zy.baselib.widget.TitleView;

/**
 * A view binding class for the layout <code>R.layout.activity_trim_video</code>.
 */
public final class ActivityTrimVideoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TitleView titleView;

  public final TrimVideoLayout trimVideo;

  private ActivityTrimVideoBinding(final ConstraintLayout rootView, final TitleView titleView,
      final TrimVideoLayout trimVideo) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.trimVideo = trimVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated with attachToParent false and the view is added afterwards, so bind
    // always receives the layout root itself. If the flag is true and parent is null, the addView
    // call throws.
    final View root = inflater.inflate(R.layout.activity_trim_video, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimVideoBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the error names the first absent view.
    missingId: {
      id = R.id.title_view;
      final TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.trimVideo;
      final TrimVideoLayout trimVideo = rootView.findViewById(id);
      if (trimVideo == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTrimVideoBinding((ConstraintLayout) rootView, titleView, trimVideo);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
