/*
 * Connects MyVRListActivity's ButterKnife fields and click handlers to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. The tv_edit and pop_view clicks both go to onViewClicked through
 * DebouncingOnClickListener. Both views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class MyVRListActivity_ViewBinding implements Unbinder {
  private MyVRListActivity target;

  private View tvEditView;
  private View popView;

  public MyVRListActivity_ViewBinding(MyVRListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVRListActivity_ViewBinding(final MyVRListActivity target, View source) {
    this.target = target;

    View view;
    // The tab_layout id comes from another module's R class, not from this app's R. The required
    // lookup fails with an exception if the view is missing.
    target.tab_layout = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.find_view_pager = Utils.findRequiredViewAsType(source, R.id.find_view_pager, "field 'find_view_pager'", NoScrollViewPager.class);
    // One lookup serves both the tv_edit field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // pop_view has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.pop_view, "method 'onViewClicked'");
    popView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyVRListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.find_view_pager = null;
    target.tv_edit = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    popView.setOnClickListener(null);
    popView = null;
  }
}
