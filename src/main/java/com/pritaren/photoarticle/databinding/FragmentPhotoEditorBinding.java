/*
 * Wraps the photo editor layout: a bottom toolbar, a back button, three text buttons for clip,
 * operate and rotate, a PhotoView and a top toolbar frame, all under a ConstraintLayout root.
 * Callers either inflate through one of the two inflate overloads or bind an existing view. Both
 * paths reach bind, which looks up all seven views by id in a fixed order and builds the instance
 * only when each one is present. A layout missing any of them fails at bind time with a
 * NullPointerException naming the first id missing in that order.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.syviza.PhotoView;

public final class FragmentPhotoEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot; the bottom toolbar, although also a ConstraintLayout, is a separate child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomToolbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnClip;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView btnRotate;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final FrameLayout topToolbar;

  private FragmentPhotoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomToolbar, @NonNull AppCompatImageView btnBack,
      @NonNull TextView btnClip, @NonNull TextView btnOperate, @NonNull TextView btnRotate,
      @NonNull PhotoView photoView, @NonNull FrameLayout topToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnBack = btnBack;
    this.btnClip = btnClip;
    this.btnOperate = btnOperate;
    this.btnRotate = btnRotate;
    this.photoView = photoView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // the parent, while the parent still supplies layout params. bind depends on receiving that
    // root.
    View root = inflater.inflate(R.layout.fragment_photo_editor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with
    // btn_clip and photo_view both absent, id still holds R.id.btn_clip at the break.
    missingId: {
      id = R.id.bottom_toolbar;
      ConstraintLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clip;
      TextView btnClip = rootView.findViewById(id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.btn_operate;
      TextView btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      TextView btnRotate = rootView.findViewById(id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPhotoEditorBinding((ConstraintLayout) rootView, bottomToolbar, btnBack,
          btnClip, btnOperate, btnRotate, photoView, topToolbar);
    }
    // Only a break reaches this point, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
