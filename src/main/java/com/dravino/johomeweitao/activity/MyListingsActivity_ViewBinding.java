/*
 * Connects MyListingsActivity to its inflated layout. The constructor looks up each required view
 * in source and stores it in the activity's fields. It then gives six views a click listener that
 * forwards to target.onViewClicked, and keeps each of those six views in its own field. unbind
 * reverses all of this once, and a second call throws. The one-argument constructor searches the
 * window's decor view, so the activity's content view has to be set before binding.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds the list, title, search box, top bar and filter tabs to the activity's fields, and sends
 * clicks on the back button and the five filter tabs to its onViewClicked. unbind undoes both.
 */
public class MyListingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks it for null to reject a second call.
   */
  private MyListingsActivity target;

  /**
   * Holds the back button so unbind can remove its listener; the five view fields below hold the
   * tab containers for the same reason.
   */
  private View view2131362709;

  private View view2131363258;

  private View view2131363311;

  private View view2131363285;

  private View view2131363308;

  private View view2131363302;

  /**
   * Searches from the decor view, so setContentView must already have run, or the required lookups
   * below throw.
   */
  public MyListingsActivity_ViewBinding(MyListingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyListingsActivity_ViewBinding(final MyListingsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if source has no view with that id or the view is not of
    // the given class; the string names the field in that error message.
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'lRecyclerView'", LRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
    target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
    target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
    target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
    target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
    // The back button is both a field and a click target. It is found once as a plain View, cast
    // for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has been posted back on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab containers are found only for their clicks and no activity field holds them;
    // onViewClicked receives the clicked view itself as p0.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    view2131363258 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_list_date, "method 'onViewClicked'");
    view2131363285 = view;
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
    MyListingsActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding no longer references the activity once
    // unbinding starts.
    this.target = null;

    // After this the activity's view fields read null; any code that touches them after unbind
    // must expect that.
    target.lRecyclerView = null;
    target.tvTitle = null;
    target.edit_search = null;
    target.rlTop = null;
    target.iv_search_gray = null;
    target.ll_drop = null;
    target.radio_area = null;
    target.radio_status = null;
    target.radio_list_price = null;
    target.radio_list_date = null;
    target.radio_orderby = null;
    target.ivWhiteBack = null;

    // Removing each listener breaks the chain from view to listener to target; the stored view is
    // then dropped too.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;
    view2131363302.setOnClickListener(null);
    view2131363302 = null;
  }
}
