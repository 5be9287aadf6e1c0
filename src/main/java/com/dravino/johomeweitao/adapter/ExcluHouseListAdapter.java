/*
 * Binds exclusive-listing items into list rows or grid cells, with the kind fixed once by the type
 * given at construction rather than by viewType. onCreateViewHolder inflates the layout, and for
 * list rows it keeps a copy of the badge's inflated layout params. onBindItemHolder fills the
 * cover, the VR or video badge, the property kind, price, area and year, address and description
 * text. The text formats depend on the inherited language and unit values. A tap is debounced,
 * logged to history under EXCLU, and opens a detail screen with the item id. List rows and grid
 * cells open different detail screens.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bcexclu.ExcluListDetailActivity;
import com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity;
import com.dravino.johomeweitao.bean.ExcluListBean;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class ExcluHouseListAdapter extends BaseListAdapter<ExcluListBean.DataBean.ItemsBean> {
    /**
     * Holder kind for every row: 1 list, 2 grid, anything else an empty row that onBindItemHolder
     * fills with nothing.
     */
    int type;
    /**
     * Values other than 1 and 2 show no tag and set no description text.
     */
    int customStatus;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    /**
     * type 1 gives list rows, 2 gives grid cells, and any other value gives empty rows.
     * customStatus 1 shows the tag and "pritaren"; 2 shows the listing firm name.
     */
    public ExcluHouseListAdapter(Context context, int type, int customStatus) {
        super(context);
        this.type = type;
        this.customStatus = customStatus;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 1 = list layout, 2 = grid layout
        if (type == 1) {
            RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_list, parent, false));
            // A copy is needed because later binds change the live params object in place. Without
            // it, a recycled row that once showed a VR badge would pass its wrap_content width and
            // 0,0,0,10 margins on to video rows. This copy is made only when type is 1, which is
            // also the only case where a RecommendListViewHolder exists, so it is set before any
            // list bind reads it.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 2) {
            return new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_grid, parent, false));
        }

        return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));

    }

    @Override
    public int getLayoutId() {
        // Layouts are chosen in onCreateViewHolder, so no single layout id is given here.
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        if (holder instanceof RecommendListViewHolder) {

            // The rounded-corner transform has a corner radius of 25 and is not oval, and a new
            // one is built on each list bind.
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadius(25).oval(false)
                    .build();


            ExcluListBean.DataBean.ItemsBean bean = listData.get(position);

            // The tag is only made visible here and is not hidden for other statuses.
            if (customStatus == 1) {
                ((RecommendListViewHolder) holder).tv_exclu_tag.setVisibility(View.VISIBLE);
            }

            //vr标签
            if (bean.getHavevr().equalsIgnoreCase("1")) {

                // VR is tested first, so a row with both havevr and havevideo set to "1" shows the
                // VR badge. The badge is widened to wrap_content with only a bottom margin of 10.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(0, 0, 0, 10);
                ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(layoutParams);

                // The match on the language is exact, ignoring case. Only "en" or "kr" gets the
                // grid VR image; any other language gets the list VR image.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                }
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);

            } else if (bean.getHavevideo().equalsIgnoreCase("1")) {

                // Puts the inflated width and margins from videoTagParams back, undoing any VR
                // sizing left on this recycled view.
                RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                videoParams.width = videoTagParams.width;
                videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);


            } else {
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }

            //封面图
            RequestCreator builder = Picasso.with(mContext).load(bean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);

            // Picasso shows the same placeholder image while loading and when the load fails.
            builder.into(((RecommendListViewHolder) holder).ivRecommendItemCover);

            ((RecommendListViewHolder) holder).tvRecommendItemTag.setVisibility(View.VISIBLE);
            // Visibility is set just above because the default case hides the tag, and a recycled
            // row would otherwise stay hidden. Kind 1 gives villa, 2 gives string_united_platoon,
            // 3 gives apartment, and any other value hides the tag.
            switch (bean.getCustomType()) {
                case 1:
                    //别墅
                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                    break;
                case 2:
                    //联排
                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
                    break;
                case 3:
                    //公寓
                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                    break;

                default:
                    //隐藏
                    ((RecommendListViewHolder) holder).tvRecommendItemTag.setVisibility(View.GONE);

                    break;
            }

            ((RecommendListViewHolder) holder).tvTag.setText(bean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());
            ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));

            // The area is worked out once from the unit and the raw area string, and both language
            // branches below use it.
            double totalArea = getTotalArea(unit, bean.getTotalArea());

            // This is a substring test, unlike the exact test on the VR image. A language
            // containing none of "en", "kr" or "cn" sets neither the area text nor the address.
            if (language.contains("en") || language.contains("kr")){
                String strUnit;
                if (unit == 0) {
                    // When unit is 0 the label is the literal "sqft". Any other unit uses the
                    // square-meter string.
                    strUnit = "sqft";
                } else {
                    strUnit = mContext.getString(R.string.string_square_meter);
                }

                // Only the exact text "0.00" counts as a missing area. These languages show no
                // build year.
                if (!bean.getTotalArea().equalsIgnoreCase("0.00")){
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + strUnit);
                }else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("--");
                }

                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaName() + " " + bean.getAddress());

            }else if (language.contains("cn")){
                String strUnit;

                // The cn branch uses the localized square-foot string instead of the literal
                // "sqft".
                if (unit == 0) {
                    strUnit = mContext.getString(R.string.string_square_foot);
                } else {
                    strUnit = mContext.getString(R.string.string_square_meter);
                }

                //处理面积
                if (bean.getTotalArea().equalsIgnoreCase("0.00") || bean.getYearBuilt() == 0){
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("-- --");
                }else {

                    // The outer check has already ruled out a zero year. A year is shown only if
                    // it is at most ten years past getYear(); a later year shows "--" after the
                    // area.
                    int yearBuilt = bean.getYearBuilt();
                    if (yearBuilt != 0 && yearBuilt <= (getYear() + 10)) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + strUnit + " " + bean.getYearBuilt() + mContext.getString(R.string.string_build));
                    }else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + strUnit + " " + "--");
                    }
                }

                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese() + " " + bean.getAreaName() + " " + bean.getAddress());
            }

            ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getListDateString());


            // Status 1 writes the literal "pritaren" and status 2 writes the listing firm name.
            if (customStatus == 1){
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText("pritaren");

            }else if (customStatus == 2){

                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(bean.getListFirmName());
            }

            ((RecommendListViewHolder) holder).ll_item.setOnClickListener(v -> {

                // A tap that CheckDoubleClick reports as too fast is dropped before history is
                // logged or a screen is opened.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                //添加历史记录
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.EXCLU, bean.getId()+"");

                // List rows open ExclusiveHouseDetailActivity. History gets the id as a string,
                // while the intent carries it with the bean's own type.
                Intent intent = new Intent(mContext, ExclusiveHouseDetailActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);

            });

        }

        // This is a separate if, but a holder is only one kind, so at most one branch runs. An
        // EmptyViewHolder matches neither branch.
        if (holder instanceof RecommendGridItemViewHolder) {

            ExcluListBean.DataBean.ItemsBean bean = listData.get(position);

            // In grid cells the purple tag is always restyled and relabelled below, but it is made
            // visible only for status 1.
            if (customStatus == 1) {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.VISIBLE);
            }

            //vr标签
            if (bean.getHavevr().equalsIgnoreCase("1")) {

                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);

                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);

            } else if (bean.getHavevideo().equalsIgnoreCase("1")) {

                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);


            } else {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }

            ((RecommendGridItemViewHolder) holder).tv_tag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_purple);
            ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_exclu));
            //封面图
            Picasso.with(mContext).load(bean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);

            ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setVisibility(View.VISIBLE);
            // This uses the same kind mapping as the list branch, and visibility is reset first
            // for recycled cells.
            switch (bean.getCustomType()) {
                case 1:
                    //别墅
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                    break;
                case 2:
                    //联排
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
                    break;
                case 3:
                    //公寓
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                    break;

                default:
                    //隐藏
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setVisibility(View.GONE);
                    break;
            }

            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());
            ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));

            // The area is computed for every cell, even when "0.00" later shows "--".
            double totalArea = getTotalArea(unit, bean.getTotalArea());


            // In en/kr, grid cells put the list date on the area line, joined by two spaces, and
            // hide the update-time view.
            if (language.contains("en") || language.contains("kr")){
                String strUnit;
                if (unit == 0) {
                    strUnit = "sqft";
                } else {
                    strUnit = mContext.getString(R.string.string_square_meter);
                }

                // For example, an area of "0.00" with the date D reads "--  D".
                if (!bean.getTotalArea().equalsIgnoreCase("0.00")){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + strUnit + "  " + bean.getListDateString());
                }else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("--" + "  " + bean.getListDateString());
                }

                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaName() + " " + bean.getAddress());

                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);

           }else if (language.contains("cn")){
                // Here the cn branch sets the address before the area line. It also fills the
                // update-time view, which the en/kr branch hides.
                String strUnit;

                if (unit == 0) {
                    strUnit = mContext.getString(R.string.string_square_foot);
                } else {
                    strUnit = mContext.getString(R.string.string_square_meter);
                }

                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese() + " " + bean.getAreaName() + " " + bean.getAddress());

                //面积，修建年份
                if (bean.getTotalArea().equalsIgnoreCase("0.00") || bean.getYearBuilt() == 0){
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("-- --");
                }else {

                    // This uses the same year window as the list branch: a year more than ten past
                    // getYear() shows "--".
                    int yearBuilt = bean.getYearBuilt();
                    if (yearBuilt != 0 && yearBuilt <= (getYear() + 10)) {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + strUnit + " " + bean.getYearBuilt() + mContext.getString(R.string.string_build));
                    }else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + strUnit + " " + "--");
                    }
                }

                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getListDateString());
            }

            // The grid description follows the same status rule as list rows.
            if (customStatus == 1){
                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText("pritaren");

            }else if (customStatus == 2){

                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(bean.getListFirmName());
            }

            ((RecommendGridItemViewHolder) holder).ll_layout.setOnClickListener(v -> {

                // Grid taps are debounced the same way as list taps.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                //添加历史记录
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.EXCLU, bean.getId()+"");

                // Grid cells open ExcluListDetailActivity, not the screen that list rows open.
                Intent intent = new Intent(mContext, ExcluListDetailActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);

            });

        }

    }


}
