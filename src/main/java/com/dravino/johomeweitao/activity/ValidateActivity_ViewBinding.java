/*
 * Binds the five view fields of ValidateActivity and sends clicks on four views to its
 * onViewClicked, which is the form ButterKnife.bind looks up and uses. The one-argument
 * constructor searches from the window's decor view. Each lookup throws if the id is missing or
 * the view has the wrong type. unbind clears the activity's fields, detaches the listeners and
 * nulls target, so a second call throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ValidateActivity_ViewBinding implements Unbinder {
  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private ValidateActivity target;

  private View viewBack;

  private View viewTvOk;

  private View viewTvCountryName;

  private View viewTvGetCode;

  public ValidateActivity_ViewBinding(ValidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ValidateActivity_ViewBinding(final ValidateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onViewClicked'");
    target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    viewTvCountryName = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the main thread,
    // so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ok and back have no field in the activity. Only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ValidateActivity target = this.target;
    // A null target marks bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_country_name = null;
    target.tv_country_code = null;
    target.edit_phone = null;
    target.edit_pwd = null;
    target.tv_get_code = null;

    viewTvCountryName.setOnClickListener(null);
    viewTvCountryName = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
