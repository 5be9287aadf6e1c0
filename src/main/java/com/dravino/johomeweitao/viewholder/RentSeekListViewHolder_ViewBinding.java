/*
 * Binds the eight view fields of a RentSeekListViewHolder against a row's layout and clears them
 * on unbind. The imported R is the articlelib module's, so only tv_name resolves through it. Every
 * other ID is written with the app's fully qualified R class. Any missing ID or wrong type throws
 * during construction.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;

public class RentSeekListViewHolder_ViewBinding implements Unbinder {
  private RentSeekListViewHolder target;

  public RentSeekListViewHolder_ViewBinding(RentSeekListViewHolder target, View source) {
    this.target = target;

    // Unqualified R here means com.pritaren.articlelib.R, matching the holder's annotation for
    // tvName.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    RentSeekListViewHolder target = this.target;
    // A second unbind finds target null and throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eight fields set in the constructor, so the holder keeps no view references
    // afterwards.
    target.tvName = null;
    target.tvDes = null;
    target.tvDate = null;
    target.tvRecommendItemPrice = null;
    target.flowLayout = null;
    target.rl_delete = null;
    target.tv_delete = null;
    target.tv_status = null;
  }
}
