/*
 * Binds a compact player control layout with a ConstraintLayout root holding play and pause image
 * views and a text view for the position. The inflate methods inflate that layout and pass the
 * root to bind, which finds the three children by id. If any child is absent, bind throws with the
 * resource name of the first missing id. Otherwise it wraps the root and children in a binding.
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

public final class LayoutExoPlayerControlSimpleViewBinding implements ViewBinding {
  /**
   * Set from the root given to bind, which must be a ConstraintLayout for the cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Private; bind is the single place that builds a binding, and only with non-null children.
   */
  private LayoutExoPlayerControlSimpleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exoPause, @NonNull AppCompatImageView exoPlay,
      @NonNull TextView exoPosition) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoPlayerControlSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoPlayerControlSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; any attaching is done explicitly below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.layout_exo_player_control_simple_view, parent, false);
    // A null parent together with attachToParent true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks exo_pause, then exo_play, then exo_position. Example: if only exo_position is absent,
   * both image lookups pass, id ends as R.id.exo_position, and that name goes into the exception
   * message.
   */
  @NonNull
  public static LayoutExoPlayerControlSimpleViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.exo_pause;
      AppCompatImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      // All three children were found, so the binding is complete.
      return new LayoutExoPlayerControlSimpleViewBinding((ConstraintLayout) rootView, exoPause,
          exoPlay, exoPosition);
    }
    // Converts the id of the child that was not found into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
