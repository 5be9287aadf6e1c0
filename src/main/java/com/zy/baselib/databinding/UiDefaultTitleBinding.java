/*
 * Holds final, typed references to the views of the ui_default_title layout under a
 * ConstraintLayout root: a bottom line, left and right text buttons, and a centre text. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each view by id
 * and throws on the first one absent, so a returned instance always has all four views.
 */
package com.zy.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

/**
 * 默认标头布局
 */
public final class UiDefaultTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView textCenter;

  private UiDefaultTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView textCenter) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.textCenter = textCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDefaultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root and only reads layout params from parent. Attachment
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_default_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDefaultTitleBinding bind(@NonNull View rootView) {
    int id;
    // Order is bottom_line, btn_left, btn_right, text_center. If the layout lacked both buttons,
    // btn_left would be the id reported because the loop breaks there first.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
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

      id = R.id.text_center;
      TextView textCenter = rootView.findViewById(id);
      if (textCenter == null) {
        break missingId;
      }

      // All lookups succeeded. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new UiDefaultTitleBinding((ConstraintLayout) rootView, bottomLine, btnLeft, btnRight,
          textCenter);
    }
    // id still holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
