/*
 * Binds the activity_demo layout. inflate turns the layout resource into a view tree, may add it
 * to a parent, and passes the root to bind, which finds the list, the refresh layout and the title
 * view by id. bind either returns a binding holding all three views or throws a
 * NullPointerException naming the first id it could not find. The ids are checked in the order
 * list_type, refresh_layout, title_view.
 */
package com.pritaren.photoarticle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritaren.photoarticle.R;
import com.zy.baselib.widget.TitleView;
import com.zy.baselib.widget.XSmartRefreshLayout;

/**
 * Fields are fixed at construction, so binding a different root needs a new instance from bind.
 */
public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final XSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listType, @NonNull XSmartRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.listType = listType;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the add is done below, so the returned view is the layout's
    // root whether or not it gets attached.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.list_type;
      RecyclerView listType = rootView.findViewById(id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      XSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root view is of another
      // type.
      return new ActivityDemoBinding((ConstraintLayout) rootView, listType, refreshLayout,
          titleView);
    }
    // Example: if list_type is found but refresh_layout is not, id still holds refresh_layout
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
