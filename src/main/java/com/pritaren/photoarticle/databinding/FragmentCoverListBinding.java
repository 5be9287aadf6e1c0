/*
 * Binds the fragment_cover_list layout: a ConstraintLayout root with a back image, a RecyclerView
 * and a toolbar frame. Both inflate overloads end in bind, which fetches btn_back, list_item and
 * top_toolbar by id. It returns a holder with all three, or throws a NullPointerException naming
 * the first absent id. The ids btn_back and top_toolbar are also used by the cover clip layout;
 * each binding resolves them only within its own root.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;

public final class FragmentCoverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final FrameLayout topToolbar;

  private FragmentCoverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RecyclerView listItem,
      @NonNull FrameLayout topToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.listItem = listItem;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. Attachment is done by addView when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only after btn_back was found. A null here leaves id as R.id.list_item for the
      // error, and top_toolbar goes unchecked.
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = rootView.findViewById(id);
      if (topToolbar == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCoverListBinding((ConstraintLayout) rootView, btnBack, listItem,
          topToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
