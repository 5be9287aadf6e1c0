/*
 * Binds the for-sale listings of a project in one of two layouts chosen by the constructor's type.
 * Type 1 builds grid cards, type 2 builds list rows, and any other value builds empty holders that
 * onBindItemHolder leaves unfilled. Both layouts load the cover through Picasso with the inherited
 * transformation, show either a price or a fallback text, and build an area label whose unit comes
 * from the inherited language tag. The list layout also shows a building-type name, the city, the
 * price per square foot and a time. A tap on either layout records the listing under PROJECT
 * history and opens ForsaleDetailsActivity with its id and project id as strings.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.ProjectDetailBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.ForsalesHouseGridViewHolder;
import com.dravino.johomeweitao.viewholder.ForsalesHouseListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * 在售房源列表适配器
 */
public class NewHouseForsalesAdapter extends BaseListAdapter<ProjectDetailBean.DataBean.ProjectsForSalesBean> {
    /**
     * This value is fixed for the adapter's lifetime, so all rows share one layout and viewType is
     * not consulted.
     */
    int type;
    public NewHouseForsalesAdapter(Context context,int type) {
        super(context);
        this.type=type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type==1)
        {
            return new ForsalesHouseGridViewHolder(layoutInflater.inflate(R.layout.item_new_house_forsales, parent, false));
        }else if (type==2){
            return new ForsalesHouseListViewHolder(layoutInflater.inflate(R.layout.item_forsales_house_list, parent, false));
        }else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Binding checks the holder's class, not type, so an EmptyViewHolder falls through both
        // checks and receives no data.
        if (holder instanceof ForsalesHouseGridViewHolder)
        {
            ProjectDetailBean.DataBean.ProjectsForSalesBean projectsForSalesBean = listData.get(position);
            RequestCreator requestCreator = Picasso.with(mContext).load(projectsForSalesBean.getPic()).transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);
            ForsalesHouseGridViewHolder viewHolder = (ForsalesHouseGridViewHolder) holder;
            requestCreator.into(viewHolder.ivRecommendItemCover);
            viewHolder.tvRecommendItemType.setText(projectsForSalesBean.getConstruction());
            //总价
            if (projectsForSalesBean.getPrice()<100)
            {
                // A price under 100 shows the string_face text and hides the thousand and dollar
                // labels, while 100 or more is formatted by getDoublePrice and shows both labels.
                // For example, 99 takes this branch and 100 takes the other. Both branches set
                // visibility, so a recycled view never keeps the previous row's state.
                viewHolder.tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                viewHolder.tvThousand.setVisibility(View.GONE);
                viewHolder.tvDollar.setVisibility(View.GONE);
            }else {
                viewHolder.tvRecommendItemPrice.setText(getDoublePrice(projectsForSalesBean.getPrice()));
                viewHolder.tvThousand.setVisibility(View.VISIBLE);
                viewHolder.tvDollar.setVisibility(View.VISIBLE);
            }
            //面积单位
            String areaUnit="";
            // The unit suffix follows the language tag. "en" or "kr" gives "sf", "cn" gives
            // "ft²", and any other tag leaves no unit.
            if (language.contains("en")||language.contains("kr"))
            {
                areaUnit="sf";
            }
            else if (language.contains("cn"))
            {
                areaUnit="ft²";
            }
            // The label joins string_area, the indoor area and the unit; for example, an area of
            // 1200 with "en" gives string_area followed by "1200sf".
            viewHolder.tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_area)+ projectsForSalesBean.getIndoorArea()+areaUnit);
            viewHolder.tvRecommendItemDes.setText(mContext.getString(R.string.string_release_time)+projectsForSalesBean.getFormatTime());
            // The listener captures this row's bean, so a recycled holder opens the listing it now
            // shows.
            viewHolder.llLayout.setOnClickListener(view -> {
                // History is written before the detail screen starts.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.PROJECT,""+projectsForSalesBean.getId());
                Intent intent = new Intent(mContext, ForsaleDetailsActivity.class);
                intent.putExtra("id", "" + projectsForSalesBean.getId());
                // Both extras are built by string concatenation, so numeric ids arrive as their
                // decimal text.
                intent.putExtra("project", "" + projectsForSalesBean.getProjectId());
                mContext.startActivity(intent);
            });

        }
        if (holder instanceof ForsalesHouseListViewHolder)
        {
            ProjectDetailBean.DataBean.ProjectsForSalesBean projectsForSalesBean = listData.get(position);
            RequestCreator requestCreator = Picasso.with(mContext).load(projectsForSalesBean.getPic()).transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);
            ForsalesHouseListViewHolder viewHolder = (ForsalesHouseListViewHolder) holder;
            requestCreator.into(viewHolder.ivRecommendItemCover);
            // The list layout puts the title in this view, where the grid layout shows the
            // construction value.
            viewHolder.tvRecommendItemType.setText(projectsForSalesBean.getTitle());
            //总价
            if (projectsForSalesBean.getPrice()<100)
            {
                viewHolder.tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                viewHolder.tvThousand.setVisibility(View.GONE);
                viewHolder.tvDollar.setVisibility(View.GONE);
            }else {
                viewHolder.tvRecommendItemPrice.setText(getDoublePrice(projectsForSalesBean.getPrice()));
                viewHolder.tvThousand.setVisibility(View.VISIBLE);
                viewHolder.tvDollar.setVisibility(View.VISIBLE);
            }
            //建筑类型
            String type="";
            // Building types 1 to 6 each map to a localized name. Any other value leaves type
            // empty, so the address ends in a bare comma after the city name. This local type
            // hides the adapter's type field for the rest of the block.
            if (projectsForSalesBean.getBuildingType()==1)
            {
                type=mContext.getString(R.string.string_low_rise_apartment);//低层公寓社区
            }
            if (projectsForSalesBean.getBuildingType()==2)
            {
                type=mContext.getString(R.string.string_small_high_rise_apartment);//小高层公寓社区
            }
            if (projectsForSalesBean.getBuildingType()==3)
            {
                type=mContext.getString(R.string.string_high_rise_apartment);//高层公寓社区
            }
            if (projectsForSalesBean.getBuildingType()==4)
            {
                type=mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);//小高层高层混合社区
            }
            if (projectsForSalesBean.getBuildingType()==5)
            {
                type=mContext.getString(R.string.string_chunlianpai_villa_community);//纯联排别墅社区
            }
            if (projectsForSalesBean.getBuildingType()==6)
            {
                type=mContext.getString(R.string.string_pure_villa_community);//纯别墅社区
            }
            //面积单位与地址
            String areaUnit="";
            // Unlike the grid layout's unit, this one keeps a leading "/" for the price per square
            // foot. The address is set only for the en, kr and cn tags; any other tag leaves the
            // address view untouched in this bind.
            if (language.contains("en")||language.contains("kr"))
            {
                areaUnit="sf";
                viewHolder.tvRecommendItemAddress.setText(projectsForSalesBean.getCityName()+","+type);
            }
            else if (language.contains("cn"))
            {
                areaUnit="/ft²";
                viewHolder.tvRecommendItemAddress.setText(projectsForSalesBean.getCityChinese()+","+type);
            }
            // For example, an area of 900 with "cn" shows string_housing_area followed by
            // "900ft²".
            viewHolder.tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area)+ projectsForSalesBean.getIndoorArea()+areaUnit.replace("/", ""));
            // The area drops the suffix's "/" and the price per square foot keeps it. For example,
            // 650 with "cn" shows "$650/ft²".
            viewHolder.tvRecommendItemUpdateTime.setText("$"+projectsForSalesBean.getPricePerSqft()+areaUnit);

            // No label goes in front of the time here, unlike the grid layout's release-time text.
            viewHolder.tvRecommendItemDes.setText(projectsForSalesBean.getFormatTime());

            viewHolder.llItem.setOnClickListener(view -> {
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.PROJECT,""+projectsForSalesBean.getId());
                Intent intent = new Intent(mContext, ForsaleDetailsActivity.class);
                intent.putExtra("id", "" + projectsForSalesBean.getId());
                intent.putExtra("project", "" + projectsForSalesBean.getProjectId());
                mContext.startActivity(intent);
            });

        }

    }

    @Override
    public int getLayoutId() {
        // Returns 0, because both layouts are inflated in onCreateViewHolder.
        return 0;
    }

}
