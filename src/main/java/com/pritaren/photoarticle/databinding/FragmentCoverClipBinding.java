/*
 * Binds the fragment_cover_clip layout, whose ConstraintLayout root holds a back image, a save
 * text view, a RectFrameLayout and a toolbar frame. inflate creates the view tree and passes its
 * root to bind. bind checks btn_back, btn_save, rect_layout and top_toolbar in that order and
 * builds the holder only if all four exist. The first absent id ends the checks and is reported by
 * name in a NullPointerException.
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

public final class FragmentCoverClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as RectFrameLayout, so the view at rect_layout must be that class. A view of another
   * class at that id fails with ClassCastException during bind.
   */
  @NonNull
  public final RectFrameLayout rectLayout;

  @NonNull
  public final FrameLayout topToolbar;

  private FragmentCoverClipBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCoverClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the result is the layout root. addView below attaches it when
    // requested and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_cover_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverClipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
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

      // Suppose btn_back and btn_save are present but rect_layout is absent. Then id remains
      // R.id.rect_layout and top_toolbar is never looked up.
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

      // Every lookup succeeded; the root must be a ConstraintLayout for this cast.
      return new FragmentCoverClipBinding((ConstraintLayout) rootView, btnBack, btnSave, rectLayout,
          topToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
