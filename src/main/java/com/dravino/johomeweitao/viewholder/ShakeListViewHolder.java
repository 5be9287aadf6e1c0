/*
 * Holds the views of one row in a video list: two video views, cover and play images, heart,
 * message and share texts, address and description texts, a price, a house-detail strip and a
 * loading view. The constructor binds all eighteen annotated fields at once through ButterKnife,
 * so callers can use the public fields as soon as construction returns.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.FullWindowVideoView;
import com.dravino.johomeweitao.view.ListVideoView;
import com.dravino.johomeweitao.view.VideoLoadingView;

public class ShakeListViewHolder extends SuperViewHolder {

    @BindView(R.id.video_view)
    public FullWindowVideoView videoView;

    @BindView(R.id.iv_cover)
    public ImageView imgThumb;

    @BindView(R.id.tv_heart)
    public TextView tvHeart;

    @BindView(R.id.tv_msg)
    public TextView tvMsg;

    @BindView(R.id.tv_share)
    public TextView tvShare;

    @BindView(R.id.img_play)
    public ImageView imgPlay;

    @BindView(R.id.iv_user_avatar)
    public ImageView iv_user_avatar;

    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    /**
     * This id comes from com.dravino.crm.R rather than this package's R. The binder uses the same
     * constant, so it must name a view present in this row's layout.
     */
    @BindView(com.dravino.crm.R.id.tv_address)
    public TextView tv_address;

    @BindView(R.id.tv_des)
    public TextView tv_des;

    @BindView(R.id.tv_des_white)
    public TextView tv_des_white;

    @BindView(R.id.tv_recommend_item_price)
    public TextView tv_recommend_item_price;

    @BindView(R.id.ll_house_detail)
    public LinearLayout ll_house_detail;

    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;

    @BindView(R.id.iv_shake_add)
    public ImageView iv_shake_add;

    @BindView(R.id.list_videoview)
    public ListVideoView list_videoview;

    @BindView(R.id.loading_view)
    public VideoLoadingView loading_view;

    @BindView(R.id.rl_bottom)
    public RelativeLayout rl_bottom;

    public ShakeListViewHolder(View itemView) {
        super(itemView);
        // If any of the eighteen ids is missing from itemView, or has the wrong type, this throws
        // IllegalStateException.
        ButterKnife.bind(this, itemView);
    }

}
