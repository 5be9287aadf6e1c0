/*
 * Connects EvaluationConditionsActivity's fields and handlers to the views of its window, and
 * tears that link down again. The constructor resolves each id under the source root and stores
 * typed views in the activity's fields. It also attaches listeners that forward to onViewClicked
 * for the type row, next, complete, back and rl_layout, and to onRadioCheck for the four radio
 * buttons. Each view that gets a listener is also kept in a private field, so unbind can clear the
 * activity's fields, detach every listener and then forget the views. A binding can be used only
 * once: after unbind the target is null and a second unbind throws.
 */
package com.dravino.johomeweitao.appraisal;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class EvaluationConditionsActivity_ViewBinding implements Unbinder {
  private EvaluationConditionsActivity target;

  /**
   * Views that received listeners are held here, one per id, because unbind needs them to remove
   * those listeners after the activity's own fields are nulled; view7f0a05f2 is rl_type.
   */
  private View view7f0a05f2;

  /**
   * These four hold radio_1 to radio_4 in order; they take a checked-change listener rather than a
   * click listener, which is why unbind casts them back to CompoundButton.
   */
  private View view7f0a055b;

  private View view7f0a055c;

  private View view7f0a055d;

  private View view7f0a055e;

  /**
   * view7f0a07f1 holds tv_next and view7f0a073f holds tv_complete, both forwarding clicks to
   * onViewClicked.
   */
  private View view7f0a07f1;

  private View view7f0a073f;

  /**
   * Holds iv_back, which has a click handler but no field on the activity, so this is the only
   * reference kept to it.
   */
  private View view7f0a0395;

  /**
   * Holds rl_layout a second time: the activity's rl_layout field points at the same view, but
   * unbind uses this copy to remove the click listener.
   */
  private View view7f0a05ba;

  @UiThread
  public EvaluationConditionsActivity_ViewBinding(EvaluationConditionsActivity target) {
    // With the decor view as root, every lookup searches the whole window, so the activity must
    // have called setContentView before this runs or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationConditionsActivity_ViewBinding(final EvaluationConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, and castView does the same when the view is not of the requested type.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rl_type' and method 'onViewClicked'");
    target.rl_type = Utils.castView(view, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    view7f0a05f2 = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // run the re-enable step it posts after the first tap, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
    // Each radio button forwards every checked-state change to onRadioCheck with the button and
    // its new state, so the handler is called for unchecking as well as checking.
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'onRadioCheck'");
    target.radio1 = Utils.castView(view, R.id.radio_1, "field 'radio1'", AppCompatRadioButton.class);
    view7f0a055b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'onRadioCheck'");
    target.radio2 = Utils.castView(view, R.id.radio_2, "field 'radio2'", AppCompatRadioButton.class);
    view7f0a055c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_3, "field 'radio3' and method 'onRadioCheck'");
    target.radio3 = Utils.castView(view, R.id.radio_3, "field 'radio3'", AppCompatRadioButton.class);
    view7f0a055d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_4, "field 'radio4' and method 'onRadioCheck'");
    target.radio4 = Utils.castView(view, R.id.radio_4, "field 'radio4'", AppCompatRadioButton.class);
    view7f0a055e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Views needed only as fields are found and cast in one call; a missing id or a wrong widget
    // type in the layout fails here, while binding, rather than later at first use.
    target.bathSeekBar = Utils.findRequiredViewAsType(source, R.id.bath_seek_bar, "field 'bathSeekBar'", AppCompatSeekBar.class);
    target.kitchenSeekBar = Utils.findRequiredViewAsType(source, R.id.kitchen_seek_bar, "field 'kitchenSeekBar'", AppCompatSeekBar.class);
    target.kitchenParkBar = Utils.findRequiredViewAsType(source, R.id.kitchen_park_bar, "field 'kitchenParkBar'", AppCompatSeekBar.class);
    target.conditionSeekBar = Utils.findRequiredViewAsType(source, R.id.condition_seek_bar, "field 'conditionSeekBar'", AppCompatSeekBar.class);
    target.ageSeekBar = Utils.findRequiredViewAsType(source, R.id.age_seek_bar, "field 'ageSeekBar'", AppCompatSeekBar.class);
    target.bedSeekBar = Utils.findRequiredViewAsType(source, R.id.bed_seek_bar, "field 'bedSeekBar'", AppCompatSeekBar.class);
    target.tvBedCount = Utils.findRequiredViewAsType(source, R.id.tv_bed_count, "field 'tvBedCount'", TextView.class);
    target.tvBathCount = Utils.findRequiredViewAsType(source, R.id.tv_bath_count, "field 'tvBathCount'", TextView.class);
    target.tvKitchenCount = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_count, "field 'tvKitchenCount'", TextView.class);
    target.tvParkCount = Utils.findRequiredViewAsType(source, R.id.tv_park_count, "field 'tvParkCount'", TextView.class);
    target.tvHouseCondition = Utils.findRequiredViewAsType(source, R.id.tv_house_condition, "field 'tvHouseCondition'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.areaEdittext = Utils.findRequiredViewAsType(source, R.id.area_edittext, "field 'areaEdittext'", AppCompatEditText.class);
    target.landAreaEdittext = Utils.findRequiredViewAsType(source, R.id.land_area_edittext, "field 'landAreaEdittext'", AppCompatEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group_1, "field 'radioGroup1'", RadioGroup.class);
    target.llConstructor = Utils.findRequiredViewAsType(source, R.id.ll_constructor, "field 'llConstructor'", LinearLayout.class);
    target.llHousehand = Utils.findRequiredViewAsType(source, R.id.ll_househand, "field 'llHousehand'", LinearLayout.class);
    target.llLandArea = Utils.findRequiredViewAsType(source, R.id.ll_land_area, "field 'llLandArea'", LinearLayout.class);
    // tv_next and tv_complete are both stored as fields and given click listeners, since the
    // activity reads them and also handles their taps in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f0a07f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBedMax = Utils.findRequiredViewAsType(source, R.id.tv_bed_max, "field 'tvBedMax'", TextView.class);
    target.tvBathMax = Utils.findRequiredViewAsType(source, R.id.tv_bath_max, "field 'tvBathMax'", TextView.class);
    target.tvKitchenMax = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_max, "field 'tvKitchenMax'", TextView.class);
    target.tvParkMax = Utils.findRequiredViewAsType(source, R.id.tv_park_max, "field 'tvParkMax'", TextView.class);
    target.tvAgeMin = Utils.findRequiredViewAsType(source, R.id.tv_age_min, "field 'tvAgeMin'", TextView.class);
    target.tvAgeMax = Utils.findRequiredViewAsType(source, R.id.tv_age_max, "field 'tvAgeMax'", TextView.class);
    target.edittextAddress = Utils.findRequiredViewAsType(source, R.id.edittext_address, "field 'edittextAddress'", AppCompatEditText.class);
    target.addressRecyclerview = Utils.findRequiredViewAsType(source, R.id.address_recyclerview, "field 'addressRecyclerview'", RecyclerView.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.ageEdittext = Utils.findRequiredViewAsType(source, R.id.age_edittext, "field 'ageEdittext'", AppCompatEditText.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete' and method 'onViewClicked'");
    target.tv_complete = Utils.castView(view, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    view7f0a073f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets a click handler only; no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_layout was already looked up for its field above; this second lookup returns the same
    // view and adds the click listener, which is kept in view7f0a05ba for unbind.
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onViewClicked'");
    view7f0a05ba = view;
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
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled after this binding has marked itself as unbound.
    EvaluationConditionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that reads
    // them after unbind gets null.
    target.rl_type = null;
    target.tv_house_type = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.bathSeekBar = null;
    target.kitchenSeekBar = null;
    target.kitchenParkBar = null;
    target.conditionSeekBar = null;
    target.ageSeekBar = null;
    target.bedSeekBar = null;
    target.tvBedCount = null;
    target.tvBathCount = null;
    target.tvKitchenCount = null;
    target.tvParkCount = null;
    target.tvHouseCondition = null;
    target.tvHouseAge = null;
    target.areaEdittext = null;
    target.landAreaEdittext = null;
    target.tvArea = null;
    target.radioGroup = null;
    target.radioGroup1 = null;
    target.llConstructor = null;
    target.llHousehand = null;
    target.llLandArea = null;
    target.tvNext = null;
    target.tvBedMax = null;
    target.tvBathMax = null;
    target.tvKitchenMax = null;
    target.tvParkMax = null;
    target.tvAgeMin = null;
    target.tvAgeMax = null;
    target.edittextAddress = null;
    target.addressRecyclerview = null;
    target.llMiddleContent = null;
    target.ageEdittext = null;
    target.rl_layout = null;
    target.tv_complete = null;

    // Listeners are removed from the saved views so they no longer call back into the activity;
    // the radio buttons are cast to CompoundButton because their listener is the checked-change
    // one.
    view7f0a05f2.setOnClickListener(null);
    view7f0a05f2 = null;
    ((CompoundButton) view7f0a055b).setOnCheckedChangeListener(null);
    view7f0a055b = null;
    ((CompoundButton) view7f0a055c).setOnCheckedChangeListener(null);
    view7f0a055c = null;
    ((CompoundButton) view7f0a055d).setOnCheckedChangeListener(null);
    view7f0a055d = null;
    ((CompoundButton) view7f0a055e).setOnCheckedChangeListener(null);
    view7f0a055e = null;
    view7f0a07f1.setOnClickListener(null);
    view7f0a07f1 = null;
    view7f0a073f.setOnClickListener(null);
    view7f0a073f = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
  }
}
