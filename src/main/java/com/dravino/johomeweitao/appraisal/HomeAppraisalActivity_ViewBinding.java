/*
 * Binds HomeAppraisalActivity's history RecyclerView and its container to their fields, and sends
 * taps on back_iv and iv_appraisal_banner to onViewClicked through debouncing listeners. The two
 * clicked views are kept in private fields so unbind can clear the activity's fields, detach both
 * listeners and drop the views; a second unbind throws.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class HomeAppraisalActivity_ViewBinding implements Unbinder {
  private HomeAppraisalActivity target;

  /**
   * view7f0a0395 holds back_iv and view7f0a02fb holds iv_appraisal_banner; neither has an activity
   * field, so these are the only references used to remove their listeners.
   */
  private View view7f0a0395;

  private View view7f0a02fb;

  @UiThread
  public HomeAppraisalActivity_ViewBinding(HomeAppraisalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeAppraisalActivity_ViewBinding(final HomeAppraisalActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw during binding if the layout lacks the id or the view is of another type.
    target.recyclerViewHistoryEvaluation = Utils.findRequiredViewAsType(source, R.id.recycler_view_history_evaluation, "field 'recyclerViewHistoryEvaluation'", RecyclerView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_appraisal_banner, "method 'onViewClicked'");
    view7f0a02fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAppraisalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHistoryEvaluation = null;
    target.ll_history = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;
  }
}
