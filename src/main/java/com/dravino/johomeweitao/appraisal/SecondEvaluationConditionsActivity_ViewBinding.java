/*
 * Connects SecondEvaluationConditionsActivity's view fields to the views of its inflated layout
 * and sends clicks back to it. The constructor looks up each required view by id under a root
 * view, casts it to the field's declared type and writes it straight into the activity's fields.
 * Four of those views also get a debouncing click listener that calls onViewClicked. unbind
 * reverses this: it clears the activity's fields and detaches those four listeners, and it may run
 * only once per binding.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SecondEvaluationConditionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * were already cleared.
   */
  private SecondEvaluationConditionsActivity target;

  /**
   * Private copies of the clickable views are kept because unbind nulls the activity's fields
   * before it detaches listeners, so these are the only references left for that step.
   */
  private View ivWhiteBackView;

  private View tvLookAllView;

  private View tvPreviousView;

  private View tvAppraisalView;

  public SecondEvaluationConditionsActivity_ViewBinding(
      SecondEvaluationConditionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise each required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public SecondEvaluationConditionsActivity_ViewBinding(
      final SecondEvaluationConditionsActivity target, View source) {
    // Stored first so unbind can later reach the same activity; every lookup below then writes
    // into its fields directly.
    this.target = target;

    View view;
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'",
        TextView.class);
    target.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'",
        TextView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the activity
    // field and also kept for unbind; the description names both the field and the method, so a
    // missing-id error points at both.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.back, "field 'ivWhiteBack'", ImageView.class);
    ivWhiteBackView = view;
    // Each of the four clickable views forwards to the same onViewClicked with the clicked view,
    // so the activity must tell them apart by id; the debouncing base class drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'",
        TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tvCompareCount = Utils.findRequiredViewAsType(source, R.id.tv_compare_count, "field 'tvCompareCount'",
        TextView.class);
    target.tv_cankao_count = Utils.findRequiredViewAsType(source, R.id.tv_cankao_count, "field 'tv_cankao_count'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
    target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    tvLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leftCardView = Utils.findRequiredViewAsType(source, R.id.leftCardView, "field 'leftCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_appraisal, "field 'tvAppraisal' and method 'onViewClicked'");
    target.tvAppraisal = Utils.castView(view, R.id.tv_appraisal, "field 'tvAppraisal'", TextView.class);
    tvAppraisalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightCardView = Utils.findRequiredViewAsType(source, R.id.rightCardView, "field 'rightCardView'", CardView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rootContainerLayout = Utils.findRequiredViewAsType(source, R.id.root_container_layout, "field 'rootContainerLayout'",
        CoordinatorLayout.class);
    target.tvAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_area_age, "field 'tvAreaAge'", TextView.class);
    target.month_seekbar = Utils.findRequiredViewAsType(source, R.id.month_seekbar, "field 'month_seekbar'", AppCompatSeekBar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.cankao_recycler_view = Utils.findRequiredViewAsType(source, R.id.cankao_recycler_view, "field 'cankao_recycler_view'",
        RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.ll_compare = Utils.findRequiredViewAsType(source, R.id.ll_compare, "field 'll_compare'", LinearLayout.class);
    target.ll_cankao = Utils.findRequiredViewAsType(source, R.id.ll_cankao, "field 'll_cankao'", LinearLayout.class);
    // This id comes from the com.dravino.crm R class rather than this package's R, so the lookup
    // succeeds only if a view with that id is in the hierarchy under source.
    target.tv_address = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_land_area = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tv_land_area'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondEvaluationConditionsActivity target = this.target;
    // A second unbind call fails fast here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so a later call sees null even if the steps below throw.
    this.target = null;

    target.tv_house_title = null;
    target.tv_house_type = null;
    target.ivWhiteBack = null;
    target.rlTop = null;
    target.tvRecommendItemTag = null;
    target.tv_month = null;
    target.tvCompareCount = null;
    target.tv_cankao_count = null;
    target.tvLookAll = null;
    target.tvPrevious = null;
    target.leftCardView = null;
    target.tvAppraisal = null;
    target.rightCardView = null;
    target.llBottom = null;
    target.rootContainerLayout = null;
    target.tvAreaAge = null;
    target.month_seekbar = null;
    target.recycler_view = null;
    target.cankao_recycler_view = null;
    target.tv_tips = null;
    target.ll_compare = null;
    target.ll_cankao = null;
    target.tv_address = null;
    target.tv_land_area = null;

    // Detaching the listeners drops the anonymous handlers, which hold the final target reference,
    // so the views no longer keep the activity reachable.
    ivWhiteBackView.setOnClickListener(null);
    ivWhiteBackView = null;
    tvLookAllView.setOnClickListener(null);
    tvLookAllView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvAppraisalView.setOnClickListener(null);
    tvAppraisalView = null;
  }
}
