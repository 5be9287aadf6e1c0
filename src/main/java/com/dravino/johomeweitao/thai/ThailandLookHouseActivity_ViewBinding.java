/*
 * Connects ThailandLookHouseActivity to its layout. The constructor finds the sixteen views behind
 * the activity's bound fields and routes clicks on txt_2, txt_4 and iv_white_back to
 * onViewClicked, which tells them apart by view id. The three clickable views are kept here so
 * that unbind can null every field it set on the activity and remove each listener.
 */
package com.dravino.johomeweitao.thai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class ThailandLookHouseActivity_ViewBinding implements Unbinder {
  private ThailandLookHouseActivity target;

  private View view2131364031;

  private View view2131364053;

  private View view2131362709;

  public ThailandLookHouseActivity_ViewBinding(ThailandLookHouseActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThailandLookHouseActivity_ViewBinding(final ThailandLookHouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // txt_2 is both a field and a click source: it is found once as a plain view for the listener,
    // then castView checks that it is a TextView before storing it in txt2.
    view = Utils.findRequiredView(source, R.id.txt_2, "field 'txt2' and method 'onViewClicked'");
    target.txt2 = Utils.castView(view, R.id.txt_2, "field 'txt2'", TextView.class);
    view2131364031 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap sends one booking request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.editName1 = Utils.findRequiredViewAsType(source, R.id.edit_name1, "field 'editName1'", ClearEditText.class);
    target.editPhone1 = Utils.findRequiredViewAsType(source, R.id.edit_phone1, "field 'editPhone1'", ClearEditText.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radio_group1, "field 'radioGroup1'", RadioGroup.class);
    // Same pattern for txt_4, which submits the second form.
    view = Utils.findRequiredView(source, R.id.txt_4, "field 'txt4' and method 'onViewClicked'");
    target.txt4 = Utils.castView(view, R.id.txt_4, "field 'txt4'", TextView.class);
    view2131364053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    // iv_white_back has no field, only a listener, so the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThailandLookHouseActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivMiddle = null;
    target.ivBottom = null;
    target.txt1 = null;
    target.editName = null;
    target.editPhone = null;
    target.radioGroup = null;
    target.txt2 = null;
    target.txt3 = null;
    target.editName1 = null;
    target.editPhone1 = null;
    target.radioGroup1 = null;
    target.txt4 = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;

    // Listeners are removed as well as references dropped, so a click arriving after unbind cannot
    // call into the activity.
    view2131364031.setOnClickListener(null);
    view2131364031 = null;
    view2131364053.setOnClickListener(null);
    view2131364053 = null;
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
  }
}
