/*
 * Binds the activity's list, empty view, search box, app bar and toolbar by id, and wires the back
 * icon to onViewClicked. unbind later undoes all of it. Every lookup is required, so a layout
 * lacking any of these ids fails at bind time. The one-argument constructor binds against the
 * window's decor view. unbind can run only once; a second call throws IllegalStateException.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class BulkHouseListActivity_ViewBinding implements Unbinder {
  private BulkHouseListActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back icon.
   */
  private View onViewClickedView;

  public BulkHouseListActivity_ViewBinding(BulkHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulkHouseListActivity_ViewBinding(final BulkHouseListActivity target, View source) {
    this.target = target;

    View view;
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", EditText.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onViewClicked'");
    onViewClickedView = view;
    // DebouncingOnClickListener calls doClick, which forwards to onViewClicked, and it drops
    // clicks that come too quickly after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BulkHouseListActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than clear the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecyclerview = null;
    target.empty_view = null;
    target.rl_search = null;
    target.AppFragmentAppBarLayout = null;
    target.AppFragmentToolbar = null;

    onViewClickedView.setOnClickListener(null);
    onViewClickedView = null;
  }
}
