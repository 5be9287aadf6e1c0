/*
 * Holds final, typed references to the views of the layout_dialog_hint layout: a close image, two
 * text buttons, two divider views, and title and message texts, all under a FrameLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every view by id
 * and throws when any is missing, so a returned instance always has all fields set.
 */
package com.zy.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class LayoutDialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private LayoutDialogHintBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull View line1, @NonNull View lineCenter, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.line1 = line1;
    this.lineCenter = lineCenter;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so parent only supplies
    // layout params. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.layout_dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHintBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can report it.
    int id;
    // Checks run in declaration order. If line_center alone were missing, btn_close, btn_left,
    // btn_right and line_1 would pass, and the break would leave id equal to R.id.line_center.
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

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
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

      // All seven views were found. A root that is not a FrameLayout still fails with
      // ClassCastException at this cast.
      return new LayoutDialogHintBinding((FrameLayout) rootView, btnClose, btnLeft, btnRight, line1,
          lineCenter, textMessage, textTitle);
    }
    // Only the first missing id is reported. The resource name is used in place of the raw integer
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
