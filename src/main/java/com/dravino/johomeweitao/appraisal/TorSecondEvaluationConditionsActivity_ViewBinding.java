/*
 * Binds the views of a TorSecondEvaluationConditionsActivity layout to the activity's fields,
 * sends three views' clicks to onViewClicked and two radio buttons' check changes to onRadioCheck,
 * and undoes all of it in unbind. The constructor looks up each id under a source root (the
 * window's decor view by default), casts it to the field's type, and stores it on the target. The
 * five views that get listeners are also kept in this object's own fields so unbind can detach
 * them. Binding must happen before unbind, and unbind works only once.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class TorSecondEvaluationConditionsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind, so a null here means the bindings were
   * already cleared.
   */
  private TorSecondEvaluationConditionsActivity target;

  /**
   * These five fields hold only the views that received listeners; plain views are stored on the
   * target alone, since there is nothing to detach from them later.
   */
  private View view7f0a0395;

  private View view7f0a080e;

  private View view7f0a06fb;

  private View view7f0a055b;

  private View view7f0a055c;

  /**
   * Binds against the decor view, so the activity's layout must already be set on its window, or
   * every required lookup below finds nothing and throws.
   */
  public TorSecondEvaluationConditionsActivity_ViewBinding(
      TorSecondEvaluationConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses the findRequired family, which throws if an id is absent under source or the
   * view has another type; the quoted description names the field in that error.
   */
  public TorSecondEvaluationConditionsActivity_ViewBinding(
      final TorSecondEvaluationConditionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    // Kept so unbind can remove the click listener without looking the view up again.
    view7f0a0395 = view;
    // The debouncing listener drops a second click that arrives before the first one's reset has
    // run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, so onViewClicked must tell them apart, for
        // example by the id of v.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call; these views get no listener, so
    // nothing else is stored for them.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // This id is taken from the com.dravino.crm R class, not this module's, so the layout
    // must contain the view under that id.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvAreaAge = Utils.findRequiredViewAsType(source, R.id.tv_area_age, "field 'tvAreaAge'", TextView.class);
    target.tvLandArea = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tvLandArea'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.distanceSeekbar = Utils.findRequiredViewAsType(source, R.id.distance_seekbar, "field 'distanceSeekbar'", AppCompatSeekBar.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.monthSeekbar = Utils.findRequiredViewAsType(source, R.id.month_seekbar, "field 'monthSeekbar'", AppCompatSeekBar.class);
    target.tvCompareCount = Utils.findRequiredViewAsType(source, R.id.tv_compare_count, "field 'tvCompareCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llCompare = Utils.findRequiredViewAsType(source, R.id.ll_compare, "field 'llCompare'", LinearLayout.class);
    target.tvCankaoCount = Utils.findRequiredViewAsType(source, R.id.tv_cankao_count, "field 'tvCankaoCount'", TextView.class);
    target.cankaoRecyclerView = Utils.findRequiredViewAsType(source, R.id.cankao_recycler_view, "field 'cankaoRecyclerView'", RecyclerView.class);
    target.llCankao = Utils.findRequiredViewAsType(source, R.id.ll_cankao, "field 'llCankao'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The previous button reuses the same onViewClicked handler as the back icon and the appraisal
    // button.
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    view7f0a080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.leftCardView = Utils.findRequiredViewAsType(source, R.id.left_CardView, "field 'leftCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_appraisal, "field 'tvAppraisal' and method 'onViewClicked'");
    target.tvAppraisal = Utils.castView(view, R.id.tv_appraisal, "field 'tvAppraisal'", TextView.class);
    view7f0a06fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightCardView = Utils.findRequiredViewAsType(source, R.id.right_CardView, "field 'rightCardView'", CardView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rootContainerLayout = Utils.findRequiredViewAsType(source, R.id.root_container_layout, "field 'rootContainerLayout'", CoordinatorLayout.class);
    target.tv_distance_unit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distance_unit'", TextView.class);
    // Inside a RadioGroup, checking radio_2 while radio_1 is checked fires both listeners: radio_1
    // with isChecked false and radio_2 with true. So onRadioCheck gets two calls per switch and
    // has to look at isChecked.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'onRadioCheck'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", RadioButton.class);
    view7f0a055b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // Bound the same way as radio_1, with the same handler, which receives the CompoundButton that
    // changed.
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'onRadioCheck'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", RadioButton.class);
    view7f0a055c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // The group itself gets no listener; the check changes are caught on its two buttons instead.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released.
    TorSecondEvaluationConditionsActivity target = this.target;
    // A second unbind, or one after a failed clear, ends here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference from the activity, so it no longer holds the layout after
    // unbinding.
    target.ivWhiteBack = null;
    target.rlTop = null;
    target.tvHouseTitle = null;
    target.tvAddress = null;
    target.tvHouseType = null;
    target.tvAreaAge = null;
    target.tvLandArea = null;
    target.tvRecommendItemTag = null;
    target.tvDistance = null;
    target.distanceSeekbar = null;
    target.tvMonth = null;
    target.monthSeekbar = null;
    target.tvCompareCount = null;
    target.recyclerView = null;
    target.llCompare = null;
    target.tvCankaoCount = null;
    target.cankaoRecyclerView = null;
    target.llCankao = null;
    target.tvTips = null;
    target.tvPrevious = null;
    target.leftCardView = null;
    target.tvAppraisal = null;
    target.rightCardView = null;
    target.llBottom = null;
    target.rootContainerLayout = null;
    target.tv_distance_unit = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable. The radio views are cast back to CompoundButton because their fields are
    // typed View, and their checked-change listener is cleared instead of a click listener.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a080e.setOnClickListener(null);
    view7f0a080e = null;
    view7f0a06fb.setOnClickListener(null);
    view7f0a06fb = null;
    ((CompoundButton) view7f0a055b).setOnCheckedChangeListener(null);
    view7f0a055b = null;
    ((CompoundButton) view7f0a055c).setOnCheckedChangeListener(null);
    view7f0a055c = null;
  }
}
