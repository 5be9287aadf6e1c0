/*
 * Binds the activity_external_link layout, exposing a TextInputLayout, the AppCompatEditText for
 * input_link and the title view. inflate creates the view tree from the layout, may add it to a
 * parent, and calls bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;

public final class ActivityExternalLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * inputLayout and inputLink are each found by their own id; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatEditText inputLink;

  @NonNull
  public final TitleView titleView;

  private ActivityExternalLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatEditText inputLink,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.inputLink = inputLink;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; any attach happens next.
    View root = inflater.inflate(R.layout.activity_external_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.input_layout;
      // Lookups search rootView and its whole subtree, so views nested at any depth are found.
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_link;
      AppCompatEditText inputLink = rootView.findViewById(id);
      if (inputLink == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityExternalLinkBinding((ConstraintLayout) rootView, inputLayout, inputLink,
          titleView);
    }
    // Example: if input_layout exists but input_link does not, id holds input_link and its full
    // resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
