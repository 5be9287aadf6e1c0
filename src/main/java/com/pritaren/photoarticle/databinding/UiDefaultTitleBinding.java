/*
 * Binds the title bar layout: a ConstraintLayout root with left and right TextView buttons, a
 * centered TextView and a View named bottomLine. The inflate overloads produce the bar and hand it
 * to bind. bind looks up the four children in order and either returns a binding holding all of
 * them or throws, naming the first absent ID.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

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
    // The view is inflated detached and added only when attachToParent is true. In that case
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_default_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDefaultTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is fetched as plain View, so its element type is unconstrained. The three
      // TextView lookups after it throw ClassCastException if their elements are not TextViews.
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

      return new UiDefaultTitleBinding((ConstraintLayout) rootView, bottomLine, btnLeft, btnRight,
          textCenter);
    }
    // For example, if bottom_line, btn_left and btn_right resolve but text_center does not, id
    // holds R.id.text_center and the message ends in id/text_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
