package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.SwipeMenuView;

/**
 * Holds the views of one list row. The constructor binds all of them through Butter Knife, which
 * runs GlobalListViewHolder_ViewBinding. Binding throws IllegalStateException if the row layout
 * lacks any annotated id or if a view has a different type than its field.
 */
public class GlobalListViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    //主标签
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    //户型
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    //地址
    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    //几平
    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;
    //几千
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    /**
     * Not bound by any label here. Like every other field, it must exist in the row layout.
     */
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;
    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;
    //lease lable
    @BindView(R.id.flow_layout)
    public PritarenFlowLayout flowLayout;

    //添加标签
    @BindView(R.id.add_image)
    public ImageView add_image;

    //“hot”标签
    @BindView(R.id.tv_hot)
    public TextView tv_hot;

    @BindView(R.id.ll_item)
    public LinearLayout llItem;

    /**
     * This id comes from the R class of the com.github.jdsjlzx library, not the app's own, so the
     * row layout must put that library's swipe_content id on a SwipeMenuView.
     */
    @BindView(com.github.jdsjlzx.R.id.swipe_content)
    public SwipeMenuView swipe_content;

    /**
     * Once bind returns, every public view field is non-null, because a missing required view
     * throws instead.
     */
    public GlobalListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
