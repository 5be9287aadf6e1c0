/*
 * Wires LuxuryHouseListActivity to its layout. It stores nine views in the activity's fields and
 * sends clicks from six views to the single onViewClicked, which must tell them apart by id: the
 * back icon, rl_list_date, rl_area, rl_status, rl_totaol_price and rl_right. The constructor does
 * every lookup at once. unbind, callable once, clears the fields and the listeners.
 */
package com.dravino.johomeweitao.luxuryhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dravino.johomeweitao.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LuxuryHouseListActivity_ViewBinding implements Unbinder {
  private LuxuryHouseListActivity target;

  /**
   * Each of these six View fields keeps one clickable view only so that unbind can remove its
   * listener.
   */
  private View viewiv_white_back;

  /**
   * Holds the rl_area view, which has no activity field.
   */
  private View view2131363258;

  /**
   * Holds the rl_status view.
   */
  private View view2131363308;

  /**
   * Holds the rl_totaol_price view.
   */
  private View view2131363311;

  private View viewrl_list_date;

  /**
   * Holds the rl_right view.
   */
  private View view2131363302;

  public LuxuryHouseListActivity_ViewBinding(LuxuryHouseListActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LuxuryHouseListActivity_ViewBinding(final LuxuryHouseListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException naming the field and method when the id is absent;
    // castView below does the same if the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", AppCompatImageView.class);
    viewiv_white_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are only stored, with no click handling; a class mismatch with the layout
    // throws at bind time.
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    // rl_list_date is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.rl_list_date, "field 'rl_list_date' and method 'onViewClicked'");
    target.rl_list_date = Utils.castView(view, R.id.rl_list_date, "field 'rl_list_date'", RelativeLayout.class);
    viewrl_list_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // rl_area and the three views after it are clickable but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
    view2131363308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_totaol_price, "method 'onViewClicked'");
    view2131363311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    view2131363302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuxuryHouseListActivity target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteBack = null;
    target.radio_area = null;
    target.radio_status = null;
    target.radio_list_price = null;
    target.radio_list_date = null;
    target.radio_orderby = null;
    target.lrecyclerview = null;
    target.rl_list_date = null;
    target.rl_top = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewiv_white_back.setOnClickListener(null);
    viewiv_white_back = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    viewrl_list_date.setOnClickListener(null);
    viewrl_list_date = null;
    view2131363302.setOnClickListener(null);
    view2131363302 = null;
  }
}
