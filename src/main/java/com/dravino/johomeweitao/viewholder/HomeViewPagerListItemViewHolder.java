package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.SwipeMenuView;

/**
 * Holds the views of one list item shown inside a pager page, covering the cover image, tags, a
 * price block and a video marker. The constructor binds all fifteen fields through Butter Knife,
 * which runs the matching _ViewBinding class. Any annotated id that is absent from the item
 * layout, or has a different view type, makes binding throw IllegalStateException.
 */
public class HomeViewPagerListItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    /**
     * ll_left must be a CardView in this layout, not a LinearLayout.
     */
    @BindView(R.id.ll_left)
    public CardView llLeft;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;

    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;

    /**
     * ll_right is typed as a LinearLayout, and ll_layout below is a RelativeLayout, so the
     * layout's container types must match these fields.
     */
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.tv_thousand)
    public TextView tv_thousand;

    @BindView(R.id.tv_dollar)
    public TextView tv_dollar;

    @BindView(R.id.ll_layout)
    public RelativeLayout ll_layout;
    @BindView(R.id.tv_top)
    public TextView tv_top;

    /**
     * swipe_content uses the com.github.jdsjlzx library's id, not the app's own R.
     */
    @BindView(com.github.jdsjlzx.R.id.swipe_content)
    public SwipeMenuView swipe_content;

    //添加视频标签
    @BindView(R.id.iv_list_with_video)
    public ImageView iv_list_with_video;

    /**
     * When the constructor returns, every annotated field is set, or an exception has already been
     * thrown.
     */
    public HomeViewPagerListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
