/*
 * Typed access to the fragment_cover_clip layout: a ConstraintLayout root with a top toolbar, back
 * and save buttons, and a RectFrameLayout. inflate builds the layout and passes it to bind, which
 * finds the four children by id in order and either returns the holder or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentCoverClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as RectFrameLayout, so the view under rect_layout must be that class, or the assignment
   * in bind throws ClassCastException.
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
    // parent only supplies layout params during inflation; the optional attach below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cover_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverClipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every lookup, which keeps the failing id available once a break leaves
    // the block.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentCoverClipBinding((ConstraintLayout) rootView, btnBack, btnSave, rectLayout,
          topToolbar);
    }
    // If btn_save is missing, btn_back is found, the second check breaks out, and the message
    // names btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
