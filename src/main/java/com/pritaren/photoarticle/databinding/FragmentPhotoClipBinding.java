/*
 * Wraps the photo clip layout in one object whose fields are typed, non-null references to its
 * views: a back button, a save text view, a RectFrameLayout and a top toolbar frame, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves every field by id
 * before the private constructor runs, so a built instance never holds a missing view. If the
 * layout lacks any of the four ids, the failure comes at bind time as a NullPointerException
 * naming that id, instead of at first use.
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
import com.lib.image.widget.RectFrameLayout;

public final class FragmentPhotoClipBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is how the ViewBinding contract
   * exposes the layout's top view.
   */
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
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // rather than the layout's own root, and bind needs that root to search and cast. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_photo_clip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoClipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that failed. If
    // btn_save and top_toolbar are both absent, only btn_save is reported, because it is checked
    // first.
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

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPhotoClipBinding((ConstraintLayout) rootView, btnBack, btnSave,
          rectLayout, topToolbar);
    }
    // Reached only through a break, it turns the int id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
