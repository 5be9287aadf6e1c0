/*
 * Holds final, typed references to the views of the layout_dialog_privacy layout under a
 * FrameLayout root: a single text button, a divider line, and title and message texts. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves each view by id
 * and throws on the first absent one, so no instance exists with a missing view.
 */
package com.zy.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

/**
 * 隐私弹出框
 */
public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private LayoutDialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLeft,
      @NonNull View line, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.line = line;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and only derives layout params from parent. Attachment
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked as btn_left, line, text_message, then text_title. For example, a layout
    // lacking only text_message passes the first two checks and breaks with id set to
    // R.id.text_message.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // Reached only after all four lookups succeed. A non-FrameLayout root throws
      // ClassCastException here.
      return new LayoutDialogPrivacyBinding((FrameLayout) rootView, btnLeft, line, textMessage,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, taken from the id left over from the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
