/*
 * Connects TorEvaluationConditionsActivity's view fields to the views of its layout and wires user
 * input back to it. The constructor walks a fixed list of ids under a root view: it looks up each
 * one, casts it to the field's declared type and assigns it to the activity. Five views get
 * debouncing click listeners that call onViewClicked. Two radio buttons get check-change listeners
 * that call onRadioCheck. Each view with a listener is also kept in a private field so unbind can
 * detach it. unbind runs once: it clears the target reference, nulls every bound activity field,
 * then removes the seven listeners through those private copies.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class TorEvaluationConditionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads null as proof that the bindings were
   * already released and throws.
   */
  private TorEvaluationConditionsActivity target;

  /**
   * Seven view references follow, one per view with a listener. They outlive the activity's own
   * fields during unbind, so listener removal does not depend on fields that were already nulled.
   */
  private View ivWhiteBackView;

  private View tvCompleteView;

  private View rlAreaView;

  private View rlTypeView;

  private View radioDecoratedView;

  private View radioNoDecoratedView;

  private View tvNextView;

  public TorEvaluationConditionsActivity_ViewBinding(
      TorEvaluationConditionsActivity target) {
    // Searches from the window's decor view, so it can only succeed after the activity has set its
    // content; any required id that is absent makes the lookup throw and aborts construction.
    this(target, target.getWindow().getDecorView());
  }

  public TorEvaluationConditionsActivity_ViewBinding(
      final TorEvaluationConditionsActivity target, View source) {
    this.target = target;

    View view;
    // The back control is bound from img_back_address, so the layout must contain that id. Its
    // description string names both the field and onViewClicked so that a lookup failure reports
    // both.
    view = Utils.findRequiredView(source, R.id.img_back_address, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.img_back_address, "field 'ivWhiteBack'", ImageView.class);
    ivWhiteBackView = view;
    // Every click listener in this class forwards to the single onViewClicked with the clicked
    // view, so the activity distinguishes back, complete, area, type and next by the view's id.
    // The debouncing base class suppresses quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.edittextAddress = Utils.findRequiredViewAsType(source, R.id.edittext_address, "field 'edittextAddress'",
        AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressRecyclerview = Utils.findRequiredViewAsType(source, R.id.address_recyclerview, "field 'addressRecyclerview'",
        RecyclerView.class);
    target.ivEvalationLocation = Utils.findRequiredViewAsType(source, R.id.iv_evalation_location, "field 'ivEvalationLocation'",
        ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The whole rl_area row, not only the tvArea text inside it, is the click target; the text
    // view bound just above has no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = Utils.castView(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    // Same pattern as the area row: the rl_type container receives clicks, while tvHouseType is
    // bound only for display.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBedCount = Utils.findRequiredViewAsType(source, R.id.tv_bed_count, "field 'tvBedCount'", TextView.class);
    // Each room count follows the same group of a count label, a seek bar and a max label, all
    // bound as plain fields with no listeners here. The activity therefore attaches any seek bar
    // change handling itself.
    target.bedSeekBar = Utils.findRequiredViewAsType(source, R.id.bed_seek_bar, "field 'bedSeekBar'", AppCompatSeekBar.class);
    target.tvBedMax = Utils.findRequiredViewAsType(source, R.id.tv_bed_max, "field 'tvBedMax'", TextView.class);
    target.tvBathCount = Utils.findRequiredViewAsType(source, R.id.tv_bath_count, "field 'tvBathCount'", TextView.class);
    target.bathSeekBar = Utils.findRequiredViewAsType(source, R.id.bath_seek_bar, "field 'bathSeekBar'", AppCompatSeekBar.class);
    target.tvBathMax = Utils.findRequiredViewAsType(source, R.id.tv_bath_max, "field 'tvBathMax'", TextView.class);
    target.tvKitchenCount = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_count, "field 'tvKitchenCount'", TextView.class);
    target.kitchenSeekBar = Utils.findRequiredViewAsType(source, R.id.kitchen_seek_bar, "field 'kitchenSeekBar'", AppCompatSeekBar.class);
    target.tvKitchenMax = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_max, "field 'tvKitchenMax'", TextView.class);
    target.tvParkCount = Utils.findRequiredViewAsType(source, R.id.tv_park_count, "field 'tvParkCount'", TextView.class);
    target.kitchenParkBar = Utils.findRequiredViewAsType(source, R.id.kitchen_park_bar, "field 'kitchenParkBar'", AppCompatSeekBar.class);
    target.tvParkMax = Utils.findRequiredViewAsType(source, R.id.tv_park_max, "field 'tvParkMax'", TextView.class);
    target.tvHouseCondition = Utils.findRequiredViewAsType(source, R.id.tv_house_condition, "field 'tvHouseCondition'", TextView.class);
    target.conditionSeekBar = Utils.findRequiredViewAsType(source, R.id.condition_seek_bar, "field 'conditionSeekBar'", AppCompatSeekBar.class);
    target.areaEdittext = Utils.findRequiredViewAsType(source, R.id.area_edittext, "field 'areaEdittext'", AppCompatEditText.class);
    target.landAreaEdittext = Utils.findRequiredViewAsType(source, R.id.land_area_edittext, "field 'landAreaEdittext'", AppCompatEditText.class);
    target.llLandArea = Utils.findRequiredViewAsType(source, R.id.ll_land_area, "field 'llLandArea'", LinearLayout.class);
    // Unlike the clickable views, both radio buttons report through onRadioCheck rather than
    // onViewClicked, so their state changes never reach the click handler.
    view = Utils.findRequiredView(source, R.id.radio_decorated, "field 'radioDecorated' and method 'onRadioCheck'");
    target.radioDecorated = Utils.castView(view, R.id.radio_decorated, "field 'radioDecorated'", AppCompatRadioButton.class);
    radioDecoratedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // Shares onRadioCheck with radioDecorated; the handler has to tell the two apart from the
    // buttonView argument.
    view = Utils.findRequiredView(source, R.id.radio_no_decorated, "field 'radioNoDecorated' and method 'onRadioCheck'");
    target.radioNoDecorated = Utils.castView(view, R.id.radio_no_decorated, "field 'radioNoDecorated'", AppCompatRadioButton.class);
    radioNoDecoratedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // The basement RadioGroup is bound only as a field; any selection handling for it must be set
    // up by the activity.
    target.radioGroupBasementCondition = Utils.findRequiredViewAsType(source, R.id.radio_group_basement_condition, "field 'radioGroupBasementCondition'",
        RadioGroup.class);
    target.llBasementCondition = Utils.findRequiredViewAsType(source, R.id.ll_basement_condition, "field 'llBasementCondition'", LinearLayout.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.ageEdittext = Utils.findRequiredViewAsType(source, R.id.age_edittext, "field 'ageEdittext'", AppCompatEditText.class);
    target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.age_seek_bar, "field 'ageSeekBar'", AppCompatSeekBar.class);
    target.tvAgeMin = Utils.findRequiredViewAsType(source, R.id.tv_age_min, "field 'tvAgeMin'", TextView.class);
    target.tvAgeMax = Utils.findRequiredViewAsType(source, R.id.tv_age_max, "field 'tvAgeMax'", TextView.class);
    target.widthEdittext = Utils.findRequiredViewAsType(source, R.id.width_edittext, "field 'widthEdittext'", AppCompatEditText.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.depthEdittext = Utils.findRequiredViewAsType(source, R.id.depth_edittext, "field 'depthEdittext'", AppCompatEditText.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // tvNext is the last of the five click targets and goes through the same onViewClicked
    // dispatch as the others.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rootContainerLayout = Utils.findRequiredViewAsType(source, R.id.root_container_layout, "field 'rootContainerLayout'",
        CoordinatorLayout.class);
    // The study and locker rows are bound like the room counters above, each as a count label, a
    // seek bar and a max label. Their wrapping layouts llStudy and llLocker are bound separately
    // at the end.
    target.tvStudyCount = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tvStudyCount'", TextView.class);
    target.studySeekBar = Utils.findRequiredViewAsType(source, R.id.study_seek_bar, "field 'studySeekBar'", AppCompatSeekBar.class);
    target.tvStudyMax = Utils.findRequiredViewAsType(source, R.id.tv_study_max, "field 'tvStudyMax'", TextView.class);
    target.tvLockerCount = Utils.findRequiredViewAsType(source, R.id.tv_locker_count, "field 'tvLockerCount'", TextView.class);
    target.lockerSeekBar = Utils.findRequiredViewAsType(source, R.id.locker_seek_bar, "field 'lockerSeekBar'", AppCompatSeekBar.class);
    target.tvLockerMax = Utils.findRequiredViewAsType(source, R.id.tv_locker_max, "field 'tvLockerMax'", TextView.class);
    target.managementExpenseEdittext = Utils.findRequiredViewAsType(source, R.id.management_expense_edittext, "field 'managementExpenseEdittext'",
        AppCompatEditText.class);
    target.llManagementExpense = Utils.findRequiredViewAsType(source, R.id.ll_management_expense, "field 'llManagementExpense'", LinearLayout.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    target.llLocker = Utils.findRequiredViewAsType(source, R.id.ll_locker, "field 'llLocker'", LinearLayout.class);
    // Constructor ends once the last required lookup succeeds; a failure anywhere earlier leaves
    // the activity partly bound, because fields are assigned as each lookup completes.
    target.llFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'llFloor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TorEvaluationConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a repeated call is rejected even if the teardown below is
    // interrupted.
    this.target = null;

    // Fields are cleared in the order they were bound; every field assigned in the constructor is
    // nulled here, and none of these views is touched again through the activity afterwards.
    target.ivWhiteBack = null;
    target.rlTop = null;
    target.edittextAddress = null;
    target.tvComplete = null;
    target.addressRecyclerview = null;
    target.ivEvalationLocation = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvHouseType = null;
    target.rlType = null;
    target.tvBedCount = null;
    target.bedSeekBar = null;
    target.tvBedMax = null;
    target.tvBathCount = null;
    target.bathSeekBar = null;
    target.tvBathMax = null;
    target.tvKitchenCount = null;
    target.kitchenSeekBar = null;
    target.tvKitchenMax = null;
    target.tvParkCount = null;
    target.kitchenParkBar = null;
    target.tvParkMax = null;
    target.tvHouseCondition = null;
    target.conditionSeekBar = null;
    target.areaEdittext = null;
    target.landAreaEdittext = null;
    target.llLandArea = null;
    target.radioDecorated = null;
    target.radioNoDecorated = null;
    target.radioGroupBasementCondition = null;
    target.llBasementCondition = null;
    target.tvHouseAge = null;
    target.ageEdittext = null;
    target.ageSeekBar = null;
    target.tvAgeMin = null;
    target.tvAgeMax = null;
    target.widthEdittext = null;
    target.txt1 = null;
    target.depthEdittext = null;
    target.llMiddleContent = null;
    target.rlLayout = null;
    target.tvNext = null;
    target.rlBottom = null;
    target.rootContainerLayout = null;
    target.tvStudyCount = null;
    target.studySeekBar = null;
    target.tvStudyMax = null;
    target.tvLockerCount = null;
    target.lockerSeekBar = null;
    target.tvLockerMax = null;
    target.managementExpenseEdittext = null;
    target.llManagementExpense = null;
    target.llStudy = null;
    target.llLocker = null;
    target.llFloor = null;

    // Listener removal uses the private copies because the activity's matching fields are already
    // null at this point.
    ivWhiteBackView.setOnClickListener(null);
    ivWhiteBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    ((CompoundButton) radioDecoratedView).setOnCheckedChangeListener(null);
    radioDecoratedView = null;
    ((CompoundButton) radioNoDecoratedView).setOnCheckedChangeListener(null);
    radioNoDecoratedView = null;
    tvNextView.setOnClickListener(null);
    // After this line the binding holds no references to the activity or its views, so only a new
    // binding can rebind the layout.
    tvNextView = null;
  }
}
