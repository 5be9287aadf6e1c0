/*
 * Connects the city dialog's layout to its fragment. It looks up each required view in the
 * inflated source, stores it in the fragment's field, and attaches listeners. The listeners send
 * changes from the three radio buttons to the fragment's OnCheckedChangeListener method and OK
 * clicks to its onClick method. A later unbind reverses all of this, and it may run only once per
 * binding.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewSelectCityDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private NewSelectCityDialogFragment target;

  /**
   * Each of these view fields keeps its own reference so unbind can still detach listeners after
   * it has nulled the fragment's fields.
   */
  private View radioVancouverView;

  private View radioTorontoView;

  private View radioThailandView;

  private View tvOkView;

  public NewSelectCityDialogFragment_ViewBinding(NewSelectCityDialogFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or if the view is not a RadioGroup; the quoted
    // text names the field in the error.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.tv_current_city = Utils.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tv_current_city'", TextView.class);
    View view;
    // The message names both the field and the method, because a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.radio_vancouver, "field 'radioVancouver' and method 'OnCheckedChangeListener'");
    target.radioVancouver = Utils.castView(view, R.id.radio_vancouver, "field 'radioVancouver'", RadioButton.class);
    radioVancouverView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // All three buttons call the same fragment method and pass the button along, so the method
        // can tell them apart; it runs for unchecking as well as checking.
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_toronto, "field 'radioToronto' and method 'OnCheckedChangeListener'");
    target.radioToronto = Utils.castView(view, R.id.radio_toronto, "field 'radioToronto'", RadioButton.class);
    radioTorontoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_thailand, "field 'radioThailand' and method 'OnCheckedChangeListener'");
    target.radioThailand = Utils.castView(view, R.id.radio_thailand, "field 'radioThailand'", RadioButton.class);
    radioThailandView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListener(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on OK reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewSelectCityDialogFragment target = this.target;
    // Calling unbind a second time fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its layout is gone.
    target.radio_group = null;
    target.tv_current_city = null;
    target.radioVancouver = null;
    target.radioToronto = null;
    target.radioThailand = null;
    target.tvOk = null;

    ((CompoundButton) radioVancouverView).setOnCheckedChangeListener(null);
    // The listeners are removed because the anonymous listeners hold target, so the views would
    // otherwise keep the fragment reachable.
    radioVancouverView = null;
    ((CompoundButton) radioTorontoView).setOnCheckedChangeListener(null);
    radioTorontoView = null;
    ((CompoundButton) radioThailandView).setOnCheckedChangeListener(null);
    radioThailandView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
