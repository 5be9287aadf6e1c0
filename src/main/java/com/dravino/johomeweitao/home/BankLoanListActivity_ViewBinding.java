/*
 * Connects BankLoanListActivity to its layout. The constructor finds the app bar views, both lists
 * and the empty view by id under the source view and stores them in the activity's fields. It also
 * routes clicks on the back image to onViewClicked. unbind clears those fields and the back
 * image's listener. It may run once, and a second call throws IllegalStateException.
 */
package com.dravino.johomeweitao.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

public class BankLoanListActivity_ViewBinding implements Unbinder {
  private BankLoanListActivity target;

  /**
   * Back image view, kept only so unbind can detach its listener, since the activity has no field
   * for it.
   */
  private View view7f0a0395;

  public BankLoanListActivity_ViewBinding(BankLoanListActivity target) {
    // Uses the window's decor view as the lookup root, so binding needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public BankLoanListActivity_ViewBinding(final BankLoanListActivity target, View source) {
    this.target = target;

    View view;
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view7f0a0395 = view;
    // Debounced, so rapid repeat taps are ignored instead of each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankLoanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.lrecyclerview = null;
    target.recycler_view = null;
    target.mEmptyView = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
