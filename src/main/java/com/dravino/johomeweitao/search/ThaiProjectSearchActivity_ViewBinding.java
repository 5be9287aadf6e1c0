/*
 * Connects ThaiProjectSearchActivity's view fields to views found by id in the layout and routes
 * clicks on the cancel and clear-all views to its onViewClicked. The constructor fills every field
 * in one pass and fails at once if a required view is missing or has the wrong type. unbind
 * reverses this, nulling the fields and detaching both click listeners.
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
import com.dravino.johomeweitao.view.PritarenFlowLayout;

public class ThaiProjectSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ThaiProjectSearchActivity target;

  /**
   * Kept so that unbind can detach the cancel click listener.
   */
  private View view7f0a0727;

  /**
   * Kept so that unbind can detach the clear-all click listener.
   */
  private View view7f0a0734;

  public ThaiProjectSearchActivity_ViewBinding(ThaiProjectSearchActivity target) {
    // Binding from an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ThaiProjectSearchActivity_ViewBinding(final ThaiProjectSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ivSearchGray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'ivSearchGray'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // Found as a plain view first because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0727 = view;
    // Debouncing keeps a rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.tvJingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tvJingxuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onViewClicked'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    view7f0a0734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThaiProjectSearchActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search = null;
    target.ivSearchGray = null;
    target.editSearch = null;
    target.tvCancel = null;
    target.homeTopTitle = null;
    target.lrecyclerview = null;
    target.tvJingxuan = null;
    target.tvClearAll = null;
    target.flowLayout = null;
    target.llHistory = null;

    // Detaching the listeners drops their references to the activity.
    view7f0a0727.setOnClickListener(null);
    view7f0a0727 = null;
    view7f0a0734.setOnClickListener(null);
    view7f0a0734 = null;
  }
}
