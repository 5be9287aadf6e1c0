/*
 * Binds the trim-video layout: a ConstraintLayout root holding a title view and a TrimVideoLayout.
 * The inflate overloads inflate the layout resource and pass the result to bind. bind looks up
 * both children by id and either returns a binding holding all three views or throws for the first
 * missing child.
 */
package com.pritaren.photoarticle.databinding;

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

public final class ActivityTrimVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TrimVideoLayout trimVideo;

  private ActivityTrimVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull TrimVideoLayout trimVideo) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.trimVideo = trimVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and done manually afterwards, so the value
    // handed to bind is the layout root, not the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_trim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // This id is camel-cased, unlike title_view, so a layout edit must keep it as trimVideo or
      // the lookup fails.
      id = R.id.trimVideo;
      TrimVideoLayout trimVideo = rootView.findViewById(id);
      if (trimVideo == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another view type raises ClassCastException
      // rather than the missing-view error.
      return new ActivityTrimVideoBinding((ConstraintLayout) rootView, titleView, trimVideo);
    }
    // Only reached through a break, at which point id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
