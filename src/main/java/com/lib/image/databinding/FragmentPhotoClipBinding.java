/*
 * Binds the photo clip screen's layout by finding the back button, save button, RectFrameLayout
 * and top toolbar by id and holding them in final fields next to the ConstraintLayout root.
 * Callers can either inflate the layout or pass an already inflated tree to bind. The constructor
 * is private, so every instance comes from bind, which returns only after all four views are
 * found.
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
import com.lib.image.widget.RectFrameLayout;

public final class FragmentPhotoClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RectFrameLayout rectLayout;

  @NonNull
  public final FrameLayout topToolbar;

  private FragmentPhotoClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnSave,
      @NonNull RectFrameLayout rectLayout, @NonNull FrameLayout topToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.rectLayout = rectLayout;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root is inflated without any container to take
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can supply layout params for
    // the root without attaching it. Attaching is done separately by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoClipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id keeps the one that was missing.
    int id;
    // The first miss ends the block. If both btn_save and top_toolbar are absent, the break at
    // btn_save leaves id on btn_save, so only that name is reported.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rect_layout;
      RectFrameLayout rectLayout = rootView.findViewById(id);
      if (rectLayout == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException after all lookups pass.
      return new FragmentPhotoClipBinding((ConstraintLayout) rootView, btnBack, btnSave, rectLayout,
          topToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
