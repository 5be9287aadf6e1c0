/*
 * Binds the photo editor screen by resolving seven child views by id and holding them in public
 * final fields beside the ConstraintLayout root. The seven are the top and bottom toolbars, the
 * back, clip, operate and rotate buttons, and a PhotoView. Both inflate overloads end in bind, and
 * bind returns only once every view is found, so no field of a built binding is null.
 */
package com.lib.image.databinding;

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
    // The parent is given to the inflater only so the root can get layout params from it; the real
    // attach, if asked, is the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the one that was missing.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss. With btn_clip and
    // photo_view both gone, the block breaks at btn_clip and the exception names btn_clip only.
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

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new FragmentPhotoEditorBinding((ConstraintLayout) rootView, bottomToolbar, btnBack,
          btnClip, btnOperate, btnRotate, photoView, topToolbar);
    }
    // getResourceName turns the int id back into its package:type/entry name, which is appended to
    // the message; the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
