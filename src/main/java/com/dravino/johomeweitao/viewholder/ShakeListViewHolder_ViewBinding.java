/*
 * Binds and releases the eighteen view fields of ShakeListViewHolder. The constructor looks up
 * each id inside the row view and casts it to the declared type, including the three custom video
 * classes. Unbind drops the holder reference first and then nulls every field, so the views can be
 * collected with the row. ButterKnife.bind in the holder's constructor creates this object, and it
 * must be built before unbind is called.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.FullWindowVideoView;
import com.dravino.johomeweitao.view.ListVideoView;
import com.dravino.johomeweitao.view.VideoLoadingView;

public class ShakeListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  private ShakeListViewHolder target;

  public ShakeListViewHolder_ViewBinding(ShakeListViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent or the view has another type. So a layout lacking any of these views fails when the
    // row is created, not at first use.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FullWindowVideoView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'imgThumb'", ImageView.class);
    target.tvHeart = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'tvHeart'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.iv_user_avatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'iv_user_avatar'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // Uses com.dravino.crm.R, matching the holder's annotation; the id must still resolve to a
    // TextView within this row.
    target.tv_address = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_des_white = Utils.findRequiredViewAsType(source, R.id.tv_des_white, "field 'tv_des_white'", TextView.class);
    target.tv_recommend_item_price = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tv_recommend_item_price'", TextView.class);
    target.ll_house_detail = Utils.findRequiredViewAsType(source, R.id.ll_house_detail, "field 'll_house_detail'", LinearLayout.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.iv_shake_add = Utils.findRequiredViewAsType(source, R.id.iv_shake_add, "field 'iv_shake_add'", ImageView.class);
    target.list_videoview = Utils.findRequiredViewAsType(source, R.id.list_videoview, "field 'list_videoview'", ListVideoView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", VideoLoadingView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for clearing after the field is nulled.
    ShakeListViewHolder target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; after this, each of these fields on
    // the holder reads null.
    target.videoView = null;
    target.imgThumb = null;
    target.tvHeart = null;
    target.tvMsg = null;
    target.tvShare = null;
    target.imgPlay = null;
    target.iv_user_avatar = null;
    target.rootView = null;
    target.tv_address = null;
    target.tv_des = null;
    target.tv_des_white = null;
    target.tv_recommend_item_price = null;
    target.ll_house_detail = null;
    target.playerContainer = null;
    target.iv_shake_add = null;
    target.list_videoview = null;
    target.loading_view = null;
    target.rl_bottom = null;
  }
}
