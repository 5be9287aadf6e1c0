/*
 * Connects ThaiBulkListActivity's view fields to views in its layout by id, and sends the checked
 * changes of five radio buttons to the activity's OnCheckedChangeListener and back-icon clicks to
 * its onViewClicked. The constructor does every lookup and listener setup in one pass. unbind
 * undoes it by nulling the activity's fields and detaching each listener. It can run only once,
 * because the first call clears the stored target.
 */
package com.dravino.johomeweitao.thai;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravino.johomeweitao.R;

public class ThaiBulkListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared.
   */
  private ThaiBulkListActivity target;

  /**
   * Each view7f0a… field keeps a view that got a listener, so unbind can still detach it after the
   * activity's own fields have been nulled.
   */
  private View view7f0a0560;

  private View view7f0a0576;

  private View view7f0a057e;

  private View view7f0a057d;

  private View view7f0a0562;

  private View view7f0a0395;

  @UiThread
  public ThaiBulkListActivity_ViewBinding(ThaiBulkListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole view tree; the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThaiBulkListActivity_ViewBinding(final ThaiBulkListActivity target, View source) {
    // The listener classes below capture the final parameter target, not this field, so they call
    // the activity directly.
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", EditText.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    // The lookup and the cast are split so that one View reference serves both the activity field
    // and the listener field used by unbind.
    view = Utils.findRequiredView(source, R.id.radio_all, "field 'radioAll' and method 'OnCheckedChangeListener'");
    target.radioAll = Utils.castView(view, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    view7f0a0560 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_mangu, "field 'radioMangu' and method 'OnCheckedChangeListener'");
    target.radioMangu = Utils.castView(view, R.id.radio_mangu, "field 'radioMangu'", RadioButton.class);
    view7f0a0576 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_qingmai, "field 'radioQingmai' and method 'OnCheckedChangeListener'");
    target.radioQingmai = Utils.castView(view, R.id.radio_qingmai, "field 'radioQingmai'", RadioButton.class);
    view7f0a057e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_pjd, "field 'radioPjd' and method 'OnCheckedChangeListener'");
    target.radioPjd = Utils.castView(view, R.id.radio_pjd, "field 'radioPjd'", RadioButton.class);
    view7f0a057d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_batiya, "field 'radioBatiya' and method 'OnCheckedChangeListener'");
    target.radioBatiya = Utils.castView(view, R.id.radio_batiya, "field 'radioBatiya'", RadioButton.class);
    view7f0a0562 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    target.llDrop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'llDrop'", RelativeLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // The back icon is bound only for its click, so view7f0a0395 is the only place it is kept.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view7f0a0395 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still pending, so a double tap calls onViewClicked once.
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
    ThaiBulkListActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the guard above already trips on any
    // later call.
    this.target = null;

    target.lrecyclerview = null;
    target.empty_view = null;
    target.rl_search = null;
    target.AppFragmentAppBarLayout = null;
    target.AppFragmentToolbar = null;
    target.radioAll = null;
    target.radioMangu = null;
    target.radioQingmai = null;
    target.radioPjd = null;
    target.radioBatiya = null;
    target.llDrop = null;
    target.radio_group = null;

    ((CompoundButton) view7f0a0560).setOnCheckedChangeListener(null);
    view7f0a0560 = null;
    ((CompoundButton) view7f0a0576).setOnCheckedChangeListener(null);
    view7f0a0576 = null;
    ((CompoundButton) view7f0a057e).setOnCheckedChangeListener(null);
    view7f0a057e = null;
    ((CompoundButton) view7f0a057d).setOnCheckedChangeListener(null);
    view7f0a057d = null;
    ((CompoundButton) view7f0a0562).setOnCheckedChangeListener(null);
    view7f0a0562 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
