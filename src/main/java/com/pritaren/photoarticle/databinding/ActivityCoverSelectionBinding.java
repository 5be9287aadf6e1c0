/*
 * Binds the cover selection layout, a FrameLayout root holding one FragmentContainerView. inflate
 * loads the layout and calls bind, which throws a NullPointerException naming main_fragment if
 * that view is absent. So a returned binding always has it.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

/**
 * Unlike the other bindings in this package, the root is a FrameLayout, and getRoot returns it
 * with that type.
 */
public final class ActivityCoverSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView mainFragment;

  private ActivityCoverSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView mainFragment) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView after inflation, so attachToParent true needs a non-null
   * parent. Otherwise the parent only supplies layout params.
   */
  @NonNull
  public static ActivityCoverSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.main_fragment;
      FragmentContainerView mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityCoverSelectionBinding((FrameLayout) rootView, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
