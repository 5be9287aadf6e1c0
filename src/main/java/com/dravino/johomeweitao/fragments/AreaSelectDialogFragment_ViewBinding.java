/*
 * Looks up AreaSelectDialogFragment's views by id, assigns them to its fields and routes clicks on
 * the reset and OK buttons to its onClick. Every lookup is required, so a layout missing one of
 * these ids fails at bind time with the quoted field name in the error. unbind reverses this and
 * may run only once.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class AreaSelectDialogFragment_ViewBinding implements Unbinder {
  private AreaSelectDialogFragment target;

  /**
   * The two button views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View tvResetView;
  private View tvOkView;

  public AreaSelectDialogFragment_ViewBinding(final AreaSelectDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after the first,
    // so a double tap on OK cannot dismiss and post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leftCardView = Utils.findRequiredViewAsType(source, R.id.left_cardview, "field 'leftCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightCardView = Utils.findRequiredViewAsType(source, R.id.right_cardview, "field 'rightCardView'", CardView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AreaSelectDialogFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.rlArea = null;
    target.recyclerView = null;
    target.rightRecyclerView = null;
    target.llLayout = null;
    target.tvReset = null;
    target.leftCardView = null;
    target.tvOk = null;
    target.rightCardView = null;
    target.llBottom = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
