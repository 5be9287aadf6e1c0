/*
 * Binds the fragment_music_list_submodule layout: a ConstraintLayout root holding a RecyclerView,
 * a ProgressBar and an XSmartRefreshLayout. inflate builds the views and calls bind, which fetches
 * list_item, progress_bar and refresh_layout in that order. It returns a holder of all three, or
 * throws a NullPointerException naming the first absent id.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.XSmartRefreshLayout;

public final class FragmentMusicListSubmoduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view at refresh_layout must be an XSmartRefreshLayout; a view of another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  private FragmentMusicListSubmoduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listItem, @NonNull ProgressBar progressBar,
      @NonNull XSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListSubmoduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListSubmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the result is the layout root. addView then attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_list_submodule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListSubmoduleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list_item;
      RecyclerView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If list_item and progress_bar were found but this returns null, id stays
      // R.id.refresh_layout and that is the name reported.
      id = R.id.refresh_layout;
      XSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentMusicListSubmoduleBinding((ConstraintLayout) rootView, listItem,
          progressBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
