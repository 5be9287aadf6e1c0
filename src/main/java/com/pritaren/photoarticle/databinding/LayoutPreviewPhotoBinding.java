/*
 * Holds typed references into the photo preview layout: top and bottom toolbar frames, back and
 * delete image buttons, edit and replace text buttons, an indicator row with its text, and the
 * ViewPagerFixed pager. Both inflate overloads produce the view tree and hand it to bind. bind
 * checks all nine children in order and either returns a fully populated binding or throws, naming
 * the first ID it could not find. The root is exposed through getRoot as a FrameLayout.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.lib.image.widget.ViewPagerFixed;

public final class LayoutPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final LinearLayout stubIndicator;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final FrameLayout topToolbar;

  @NonNull
  public final ViewPagerFixed viewpager;

  private LayoutPreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnDelete, @NonNull TextView btnEdit,
      @NonNull TextView btnReplace, @NonNull LinearLayout stubIndicator,
      @NonNull TextView textIndicator, @NonNull FrameLayout topToolbar,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnReplace = btnReplace;
    this.stubIndicator = stubIndicator;
    this.textIndicator = textIndicator;
    this.topToolbar = topToolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when attachToParent is true, added to parent afterwards,
    // so a null parent combined with true fails in addView.
    View root = inflater.inflate(R.layout.layout_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Each step records its ID before the lookup. A null result leaves the block at once, skipping
    // the constructor and every later lookup.
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // btn_delete is read as AppCompatImageView, so the layout element must be that type or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      TextView btnReplace = rootView.findViewById(id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.stub_indicator;
      LinearLayout stubIndicator = rootView.findViewById(id);
      if (stubIndicator == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // If every earlier view exists but viewpager is absent, id equals R.id.viewpager when the
      // block exits, and the exception names it.
      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root type throws
      // ClassCastException, and only after all lookups succeed.
      return new LayoutPreviewPhotoBinding((FrameLayout) rootView, bottomToolbar, btnBack,
          btnDelete, btnEdit, btnReplace, stubIndicator, textIndicator, topToolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
