/*
 * Binds the fragment_goods_search_child layout: a ConstraintLayout root holding a RecyclerView, a
 * ProgressBar, a SmartRefreshLayout and a StateView. inflate builds the views and passes the root
 * to bind, which fetches list_type, progress_bar, refresh_layout and state_view in that order. If
 * all four exist, it returns a holder with them in final public fields. Otherwise it stops at the
 * first absent id and throws a NullPointerException naming it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.baselib.widget.StateView;

public final class FragmentGoodsSearchChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as SmartRefreshLayout, so the view at refresh_layout must be an instance of it;
   * another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Likewise, the view at state_view must be a StateView.
   */
  @NonNull
  public final StateView stateView;

  private FragmentGoodsSearchChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listType, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.listType = listType;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, keeping the returned view the layout root. addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsSearchChildBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list_type;
      RecyclerView listType = rootView.findViewById(id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // With the first three found and this one null, id ends as R.id.state_view and that name
      // appears in the message.
      id = R.id.state_view;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // All four lookups passed; the root must be a ConstraintLayout.
      return new FragmentGoodsSearchChildBinding((ConstraintLayout) rootView, listType, progressBar,
          refreshLayout, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
