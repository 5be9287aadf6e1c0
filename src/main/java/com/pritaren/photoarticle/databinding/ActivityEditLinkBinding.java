/*
 * Binds the activity_edit_link layout: two AppCompatEditText inputs, their TextView labels, two
 * plain View entries, the btn_jump_other container and a title view. inflate creates the tree from
 * the layout resource and may add it to a parent, then bind looks up the eight children by id in a
 * fixed order and builds the binding. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException with its resource name, so no binding exists with a missing view.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

public final class ActivityEditLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnJumpOther;

  /**
   * Typed as plain View, so any widget with id desc_line satisfies the lookup; the same holds for
   * linkLine.
   */
  @NonNull
  public final View descLine;

  @NonNull
  public final AppCompatEditText inputDesc;

  @NonNull
  public final AppCompatEditText inputLink;

  @NonNull
  public final View linkLine;

  @NonNull
  public final TextView textLabelDesc;

  @NonNull
  public final TextView textLabelLink;

  @NonNull
  public final TitleView titleView;

  /**
   * Private; every argument has already passed the null checks in bind.
   */
  private ActivityEditLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnJumpOther, @NonNull View descLine,
      @NonNull AppCompatEditText inputDesc, @NonNull AppCompatEditText inputLink,
      @NonNull View linkLine, @NonNull TextView textLabelDesc, @NonNull TextView textLabelLink,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnJumpOther = btnJumpOther;
    this.descLine = descLine;
    this.inputDesc = inputDesc;
    this.inputLink = inputLink;
    this.linkLine = linkLine;
    this.textLabelDesc = textLabelDesc;
    this.textLabelLink = textLabelLink;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityEditLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater give the root layout params from the parent; the
    // tree is attached below, if at all.
    View root = inflater.inflate(R.layout.activity_edit_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_jump_other;
      LinearLayout btnJumpOther = rootView.findViewById(id);
      if (btnJumpOther == null) {
        break missingId;
      }

      id = R.id.desc_line;
      View descLine = rootView.findViewById(id);
      if (descLine == null) {
        break missingId;
      }

      id = R.id.input_desc;
      // The assignment casts to AppCompatEditText, so a view of another class with this id throws
      // ClassCastException, not the missing-view error.
      AppCompatEditText inputDesc = rootView.findViewById(id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.input_link;
      AppCompatEditText inputLink = rootView.findViewById(id);
      if (inputLink == null) {
        break missingId;
      }

      id = R.id.link_line;
      View linkLine = rootView.findViewById(id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.text_label_desc;
      TextView textLabelDesc = rootView.findViewById(id);
      if (textLabelDesc == null) {
        break missingId;
      }

      id = R.id.text_label_link;
      TextView textLabelLink = rootView.findViewById(id);
      if (textLabelLink == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new ActivityEditLinkBinding((ConstraintLayout) rootView, btnJumpOther, descLine,
          inputDesc, inputLink, linkLine, textLabelDesc, textLabelLink, titleView);
    }
    // Example: a layout that lacks only text_label_link passes the first six checks, breaks with
    // id set to text_label_link, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
