/*
 * Wires MyPreferenceActivity to its layout: the constructor looks up each required view under a
 * root view, stores it in the activity's fields, and routes clicks on the back icon and the edit
 * view to the activity's onViewClicked. The two clicked views are also kept in this object's own
 * fields. That lets unbind detach their listeners after nulling the activity's fields. unbind may
 * run only once.
 */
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
import com.dravino.johomeweitao.view.PritarenFlowLayout;

public class MyPreferenceActivity_ViewBinding implements Unbinder {
  private MyPreferenceActivity target;

  private View view2131362709;

  private View view2131363691;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public MyPreferenceActivity_ViewBinding(MyPreferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPreferenceActivity_ViewBinding(final MyPreferenceActivity target, View source) {
    this.target = target;

    View view;
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", PritarenFlowLayout.class);
    // The back icon is both a field and a click target, so it is found once as a plain View and
    // then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    // The debouncing listener drops further taps until the current click has been handled. Both
    // click targets share the one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_total_area, "field 'tvTotalArea'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.ll_total_area = Utils.findRequiredViewAsType(source, R.id.ll_total_area, "field 'll_total_area'", LinearLayout.class);
    // The edit view is only a click target, so no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131363691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPreferenceActivity target = this.target;
    // A second call fails here instead of touching a target whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.flow_layout = null;
    target.ivWhiteBack = null;
    target.tvArea = null;
    target.tvTotalPrice = null;
    target.tvTotalArea = null;
    target.tvRoomType = null;
    target.tvHouseType = null;
    target.ll_total_area = null;

    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363691.setOnClickListener(null);
    view2131363691 = null;
  }
}
