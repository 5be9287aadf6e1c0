/*
 * Wires LookHistoryListActivity's bound fields and click handler to its layout. The constructors
 * look up each view in the source view and store it in the activity's fields. They also attach
 * debouncing click listeners that call onViewClicked. unbind reverses this and can run only once.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.articlelib.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class LookHistoryListActivity_ViewBinding implements Unbinder {
  private LookHistoryListActivity target;

  private View view7f0a0873;

  private View view7f0a0395;

  /**
   * Uses the window's decor view as the source, so views are looked up in the whole activity
   * layout.
   */
  public LookHistoryListActivity_ViewBinding(LookHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookHistoryListActivity_ViewBinding(final LookHistoryListActivity target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.find_view_pager = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.find_view_pager, "field 'find_view_pager'", NoScrollViewPager.class);
    // tv_title is both a field and a click target, so it is looked up once and then cast.
    // findRequiredView throws when the id is missing from the source.
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, com.dravino.johomeweitao.R.id.tv_title, "field 'tv_title'", TextView.class);
    view7f0a0873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // iv_left has only a click handler and no field, so the view is kept only in view7f0a0395, for
    // unbind.
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.iv_left, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LookHistoryListActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.find_view_pager = null;
    target.tv_title = null;
    target.rl_top = null;

    // Listeners are detached so the views no longer reference the activity through them.
    view7f0a0873.setOnClickListener(null);
    view7f0a0873 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
