/*
 * Binds the photo preview screen to a FrameLayout root with nine child views. These are the top
 * and bottom toolbars, the back, delete, edit and replace buttons, the LinearLayout stubIndicator,
 * the TextView textIndicator, and a ViewPagerFixed. inflate builds the tree and hands it to bind,
 * which finds all nine views by id before building the binding through the private constructor, so
 * each public field is non-null. A missing view makes bind throw a NullPointerException naming its
 * id instead.
 */
package com.lib.image.databinding;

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
    // Passes a null parent and false, so the root is inflated without any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it without attaching. The attach, when asked, is the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the one that was missing.
    int id;
    // Nine lookups run in id-name order and the block is left at the first miss. If stub_indicator
    // and viewpager are both absent, the first five checks pass, id is on stub_indicator at the
    // break, and only that id is named.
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

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // all nine lookups.
      return new LayoutPreviewPhotoBinding((FrameLayout) rootView, bottomToolbar, btnBack, btnDelete,
          btnEdit, btnReplace, stubIndicator, textIndicator, topToolbar, viewpager);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. The
    // label above and this local share the name missingId, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
