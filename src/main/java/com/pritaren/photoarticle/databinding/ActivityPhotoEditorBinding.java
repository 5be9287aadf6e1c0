/*
 * Binds the activity_photo_editor layout, a FrameLayout root whose one required child is a
 * FragmentContainerView. inflate produces the tree and optionally attaches it, then bind verifies
 * main_fragment exists before building the binding. If the child is missing, its resource name is
 * put into a NullPointerException.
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

public final class ActivityPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView mainFragment;

  private ActivityPhotoEditorBinding(@NonNull FrameLayout rootView,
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
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind;
    // addView attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
    // With a single lookup the break can only come from main_fragment; the cast to FrameLayout
    // throws ClassCastException if the root is another type.
    int id;
    missingId: {
      id = R.id.main_fragment;
      FragmentContainerView mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      return new ActivityPhotoEditorBinding((FrameLayout) rootView, mainFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
