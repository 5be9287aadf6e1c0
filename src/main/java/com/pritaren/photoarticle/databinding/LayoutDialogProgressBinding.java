/*
 * Binds the progress dialog layout, which has a FrameLayout root holding a right-hand button text,
 * a progress bar and two text views for a message and a progress figure. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * routes end in bind, which looks up every child by id and stops at the first one it cannot find,
 * throwing with that id's resource name. Because the constructor is private and only bind calls
 * it, a binding exists only when all four children were found.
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
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutDialogProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textProgress;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; none of the fields
   * is ever null.
   */
  private LayoutDialogProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRight,
      @NonNull ProgressBar progressBar, @NonNull TextView textMessage,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.progressBar = progressBar;
    this.textMessage = textMessage;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and no container is used to build its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below, so a given parent still
    // supplies layout parameters while bind receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.layout_dialog_progress, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order; the first null result breaks out of the labelled block
   * with id still set to that child's id. Example: if btn_right is found but progress_bar is not,
   * id is R.id.progress_bar and the exception names that resource.
   */
  @NonNull
  public static LayoutDialogProgressBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new LayoutDialogProgressBinding((FrameLayout) rootView, btnRight, progressBar,
          textMessage, textProgress);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
