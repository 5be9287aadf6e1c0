/*
 * Binds layout_dialog_down: a FrameLayout root with close and left buttons, a plain divider View,
 * a ProgressBar, and title and message TextViews. inflate builds the tree, and bind resolves the
 * six children in order. The constructor only stores the references it is given.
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
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutDialogDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnLeft;

  /**
   * Typed as plain View, so any view class is accepted for line_1 and only its presence is
   * enforced.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private LayoutDialogDownBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnLeft, @NonNull View line1,
      @NonNull ProgressBar progressBar, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is not attached to during inflation. The addView below
    // does that and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is btn_close, btn_left, line_1, progress_bar, text_message, text_title. If only
    // text_message is missing, the first four lookups succeed, id becomes text_message's id, and
    // the break skips the constructor so the exception reports that name.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Assigning to View can never mismatch. For the typed lookups, the generic findViewById
      // result is cast on assignment, so a view of the wrong class under a listed id fails with
      // ClassCastException instead of reaching the null check.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutDialogDownBinding((FrameLayout) rootView, btnClose, btnLeft, line1,
          progressBar, textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
