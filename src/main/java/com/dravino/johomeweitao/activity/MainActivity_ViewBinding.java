package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0a0500;

  private View view7f0a0501;

  private View view7f0a0502;

  private View view7f0a0503;

  private View view7f0a0504;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivJo = Utils.findRequiredViewAsType(source, R.id.iv_jo, "field 'ivJo'", ImageView.class);
    target.ivMirco = Utils.findRequiredViewAsType(source, R.id.iv_mirco, "field 'ivMirco'", ImageView.class);
    target.ivFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvJo = Utils.findRequiredViewAsType(source, R.id.tv_jo, "field 'tvJo'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.mainViewpage = Utils.findRequiredViewAsType(source, R.id.main_viewpage, "field 'mainViewpage'", NoScrollViewPager.class);
    target.llBottomTab = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tab, "field 'llBottomTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_bot_radio_home, "field 'mainBotRadioHome' and method 'onClick'");
    target.mainBotRadioHome = Utils.castView(view, R.id.main_bot_radio_home, "field 'mainBotRadioHome'", RelativeLayout.class);
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bot_radio_hq, "field 'mainBotRadioHq' and method 'onClick'");
    target.mainBotRadioHq = Utils.castView(view, R.id.main_bot_radio_hq, "field 'mainBotRadioHq'", RelativeLayout.class);
    view7f0a0501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_but_radio_ng, "field 'mainButRadioNg' and method 'onClick'");
    target.mainButRadioNg = Utils.castView(view, R.id.main_but_radio_ng, "field 'mainButRadioNg'", RelativeLayout.class);
    view7f0a0502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_but_radio_interact, "field 'mainButRadioInteract' and method 'onClick'");
    target.mainButRadioInteract = Utils.castView(view, R.id.main_but_radio_interact, "field 'mainButRadioInteract'", RelativeLayout.class);
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_but_radio_me, "field 'mainButRadioMe' and method 'onClick'");
    target.mainButRadioMe = Utils.castView(view, R.id.main_but_radio_me, "field 'mainButRadioMe'", RelativeLayout.class);
    view7f0a0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivJo = null;
    target.ivMirco = null;
    target.ivFind = null;
    target.ivMe = null;
    target.tvHome = null;
    target.tvJo = null;
    target.tvNews = null;
    target.tvPersonal = null;
    target.mainViewpage = null;
    target.llBottomTab = null;
    target.mainBotRadioHome = null;
    target.mainBotRadioHq = null;
    target.mainButRadioNg = null;
    target.mainButRadioInteract = null;
    target.mainButRadioMe = null;

    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
    view7f0a0501.setOnClickListener(null);
    view7f0a0501 = null;
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
  }
}
