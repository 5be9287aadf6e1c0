/*
 * Binds house listing items to rows in one of two layouts, chosen by the type given at
 * construction: a list row when type is 1, a grid card when type is 2, and an empty placeholder
 * row otherwise. onCreateViewHolder inflates the layout for that type. onBindItemHolder fills
 * whichever holder it gets from the item at the same position in listData: cover image, VR or
 * video badge, top label, status tag, price, name, location line and developer. A tap on a filled
 * row records the item's id in the browsing history and opens the house detail screen with that
 * id. Empty rows get nothing bound.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.HomeCategoryListBean;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.HomeViewPagerListItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class HomeViewPagerListAdapter extends BaseListAdapter<HomeCategoryListBean.DataBean.ItemsBean> {
    /**
     * Picks the layout in onCreateViewHolder each time a holder is made, and the constructor is
     * the only place in this class that sets it.
     */
    int type;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    // type 1: list layout, type 2: grid layout, otherwise an empty item
    public HomeViewPagerListAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperViewHolder holder;
        if (type == 1){
            holder = new HomeViewPagerListItemViewHolder(layoutInflater.inflate(R.layout.item_category_house_list, parent, false));
            // Copies the badge's inflated params into a separate object, because the VR bind path
            // edits the live params in place. Without this copy, a video row bound into a recycled
            // VR holder could not get its original width and margins back. Each new list holder
            // overwrites it with a copy taken from the same layout. Grid and empty adapters leave
            // it null, since only list rows read it.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams());
        }else if (type == 2){
            holder = new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_new_house_grid, parent, false));
        }else {
            holder = new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The holder's class, not the position, picks the branch, and an EmptyViewHolder matches
        // neither check and is left untouched.
        if (holder instanceof HomeViewPagerListItemViewHolder){
            final HomeCategoryListBean.DataBean.ItemsBean bean = listData.get(position);
            // The same placeholder image shows while loading and when loading fails, and fit()
            // with centerCrop() scales the picture to fill the cover view.
            Picasso.with(mContext)
                    .load(bean.getPic())
                    .transform(transformation).fit().centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((HomeViewPagerListItemViewHolder) holder).ivRecommendItemCover);

            // VR takes priority: a row whose VR flag is "1" shows the VR badge even when its video
            // flag is also "1", with both flags compared as strings ignoring case.
            if (bean.getHavevr().equalsIgnoreCase("1")){
                // VR rows set the badge's layout params to wrap_content width and a 10 px bottom
                // margin.
                RelativeLayout.LayoutParams vrParams = (RelativeLayout.LayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams();
                vrParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                vrParams.setMargins(0,0,0,10);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setLayoutParams(vrParams);
                // English and Korean list rows use the grid VR image, and every other language
                // uses the list VR image. This check uses case-insensitive exact matches, while
                // the location line below uses contains.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")){
                    ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                }else {
                    ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                }
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            }else {
                // A video-only row shows the video badge with the layout params it was inflated
                // with.
                if (bean.getHavevideo().equalsIgnoreCase("1")){
                    // Width and all four margins are copied back from videoTagParams because this
                    // holder may last have been bound as a VR row, which left a wrap_content width
                    // and a 10 px bottom margin on the same params object.
                    RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams();
                    videoParams.width = videoTagParams.width;
                    videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                    ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                    ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                }else {
                    ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }
            // The tag is made visible on every bind. Statuses 1 to 4 then set its text and
            // background, and any other status leaves whatever text and background the view
            // already had.
            int status = bean.getStatus();
            ((HomeViewPagerListItemViewHolder) holder).tvTag.setVisibility(View.VISIBLE);

            // A null, empty or "0" sort value hides the top label, and any other value, such as
            // "2", shows it.
            if (bean.getSort() == null || bean.getSort().equalsIgnoreCase("") || bean.getSort().equalsIgnoreCase("0")){
                ((HomeViewPagerListItemViewHolder) holder).tv_top.setVisibility(View.GONE);
            }else {
                ((HomeViewPagerListItemViewHolder) holder).tv_top.setVisibility(View.VISIBLE);
            }


            // Statuses 1 and 2 get the red and orange backgrounds, while 3 and 4 share the blue
            // one and differ only in text.
            if (status ==1 ){
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_opening_soon));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_red);
            }
            if (status ==2 ) {
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_opening));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_orange);
            }
            if (status == 3){
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_wait_delivery));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
            }
            if (status == 4) {
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_existing_building));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
            }

            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getSummary());
            // Prices under 100 show the string_face text with both unit labels hidden. For
            // example, 85 takes this branch, while 100 or 350 show getDoublePrice of the value
            // with both units visible. Each branch sets both units, so a recycled row never keeps
            // the other branch's visibility.
            if (bean.getPrice() < 100){
                ((HomeViewPagerListItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((HomeViewPagerListItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
            }else {
                ((HomeViewPagerListItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((HomeViewPagerListItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getPrice()));
            }
            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemType.setText(bean.getName());
            // Starts empty, so a building type outside 1 to 6 leaves the Chinese location line as
            // just the city and a trailing comma; type 7 gives "<city>,".
            String buildingTypeTxt = "";
            if (bean.getBuildingType() == 1){
                buildingTypeTxt = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (bean.getBuildingType() == 2){
                buildingTypeTxt = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (bean.getBuildingType() == 3){
                buildingTypeTxt = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (bean.getBuildingType() == 4){
                buildingTypeTxt = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (bean.getBuildingType() == 5){
                buildingTypeTxt = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (bean.getBuildingType() == 6){
                buildingTypeTxt = mContext.getString(R.string.string_pure_villa_community);
            }
            // English and Korean rows show address and city name, and a language containing "cn"
            // shows the Chinese city and the building type text. A language matching none of these
            // leaves this text as it was.
            if (language.contains("en") || language.contains("kr")){

                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getAddress()+","+bean.getCityName());
            }else if (language.contains("cn")){
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getCityChinese()+","+buildingTypeTxt);
            }

            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_developers)+bean.getDeveloper());



            ((HomeViewPagerListItemViewHolder) holder).ll_layout.setOnClickListener(view -> {
                // A tap that CheckDoubleClick reports as a fast repeat is dropped, so a double tap
                // opens only one detail screen and adds only one history entry.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                } else {
                    // History is written before the screen opens, keyed by the new-house category
                    // and the id turned into a string.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.NEW_HOUSE,""+bean.getId());
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    // The id goes under the "id" key as a String built by concatenation, whatever
                    // type getId returns.
                    intent.putExtra("id", "" + bean.getId());
                    mContext.startActivity(intent);
                }

            });
        }

        // The grid branch repeats the list rules with three differences: the badge layout params
        // are never changed, the VR badge image does not depend on language, and the description
        // field holds the developer text.
        if (holder instanceof RecommendGridItemViewHolder){
            final HomeCategoryListBean.DataBean.ItemsBean bean = listData.get(position);
            Picasso.with(mContext)
                    .load(bean.getPic())
                    .transform(transformation)
                    .fit()
                    .centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);

            // VR again wins over video when both flags are "1".
            if (bean.getHavevr().equalsIgnoreCase("1")){
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            }else {
                if (bean.getHavevideo().equalsIgnoreCase("1")){
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                }else {
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }
            int status = bean.getStatus();
            ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.VISIBLE);

            if (bean.getSort() == null || bean.getSort().equalsIgnoreCase("") || bean.getSort().equalsIgnoreCase("0")){
                ((RecommendGridItemViewHolder) holder).tv_top.setVisibility(View.GONE);
            }else {
                ((RecommendGridItemViewHolder) holder).tv_top.setVisibility(View.VISIBLE);
            }

            if (status ==1 ){
                ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_opening_soon));
                ((RecommendGridItemViewHolder) holder).tv_tag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_red);
            }
            if (status ==2 ) {
                ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_opening));
                ((RecommendGridItemViewHolder) holder).tv_tag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_orange);
            }
            if (status == 3){
                ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_wait_delivery));
                ((RecommendGridItemViewHolder) holder).tv_tag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
            }
            if (status == 4) {
                ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_existing_building));
                ((RecommendGridItemViewHolder) holder).tv_tag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
            }

            ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getSummary());
            if (bean.getPrice() < 100){
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            }else {
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getPrice()));
            }
            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(bean.getName());
            String buildingTypeTxt = "";
            if (bean.getBuildingType() == 1){
                buildingTypeTxt = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (bean.getBuildingType() == 2){
                buildingTypeTxt = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (bean.getBuildingType() == 3){
                buildingTypeTxt = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (bean.getBuildingType() == 4){
                buildingTypeTxt = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (bean.getBuildingType() == 5){
                buildingTypeTxt = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (bean.getBuildingType() == 6){
                buildingTypeTxt = mContext.getString(R.string.string_pure_villa_community);
            }

            // For English and Korean, the address field is overwritten with address and city name,
            // replacing the summary set above, and the second line shows city name with building
            // type. For "cn", the summary stays and the second line uses the Chinese city name.
            if (language.contains("en") || language.contains("kr")){
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAddress()+","+bean.getCityName());
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getCityName()+","+buildingTypeTxt);
            }else if (language.contains("cn")){
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getCityChinese()+","+buildingTypeTxt);
            }

            ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_developers)+bean.getDeveloper());


            ((RecommendGridItemViewHolder) holder).ll_layout.setOnClickListener(view -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                } else {
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.NEW_HOUSE,""+bean.getId());
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("id", "" + bean.getId());
                    mContext.startActivity(intent);
                }

            });

        }

    }

    /**
     * Returns 0 because the layouts are picked per type in onCreateViewHolder rather than from one
     * id.
     */
    public int getLayoutId() {
        return 0;
    }
}
