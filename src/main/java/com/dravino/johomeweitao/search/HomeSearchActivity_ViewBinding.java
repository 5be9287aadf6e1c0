/*
 * Fills HomeSearchActivity's annotated view fields from its layout and sends clicks on the cancel
 * and house-type views to onViewClicked; unbind reverses both. Each lookup throws if a required
 * view is absent or has the wrong type, so the activity's fields are set before onCreate uses
 * them.
 */
package com.dravino.johomeweitao.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  private View tvCancelView;

  private View tvHouseTypeView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ivSearchGray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'ivSearchGray'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has settled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tv_house_type' and method 'onViewClicked'");
    target.tv_house_type = Utils.castView(view, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
    tvHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * target is cleared first, so a second call throws; then every bound field is nulled and both
   * click listeners are detached so the views stop calling into the activity.
   */
  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search = null;
    target.ivSearchGray = null;
    target.editSearch = null;
    target.tvCancel = null;
    target.homeTopTitle = null;
    target.lrecyclerview = null;
    target.tv_house_type = null;
    target.mEmptyView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvHouseTypeView.setOnClickListener(null);
    tvHouseTypeView = null;
  }
}
