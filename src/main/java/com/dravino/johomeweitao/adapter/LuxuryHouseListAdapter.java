/*
 * Binds the luxury house list. Each row shows a cover image loaded with Picasso, a VR or video
 * badge, a title, an address and a price. It also shows a line with either area and build year or
 * listing age, plus a property type tag. The address and area lines depend on the language,
 * currentCity and unit fields held by the base adapter, and addMultiArea rebuilds the tag row.
 * Holders are reused, so the image, badge, price labels and tags are set in every case.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.crm.view.PritarenFlowLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LuxuryHouseListAdapter extends BaseListAdapter<SecondeHousseListBean.DataBean> {

    public LuxuryHouseListAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but is not attached,
        // because the list attaches the row itself.
        return new LuxuryHouseListItemViewHolder(layoutInflater.inflate(R.layout.layout_luxury_house_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof LuxuryHouseListItemViewHolder) {
            SecondeHousseListBean.DataBean itemBean = listData.get(position);
            // getPic() must be non-null. An empty URL cancels any load still pending for this
            // reused ImageView, so an older request cannot later replace the placeholder set next.
            if (!itemBean.getPic().isEmpty()) {
                // fit() waits until the view is measured and scales the image to its size, and
                // centerCrop fills the view. The same placeholder shows while loading and on
                // failure. transformation comes from the base adapter.
                Picasso.with(mContext)
                        .load(itemBean.getPic())
                        .transform(transformation)
                        .fit()
                        .centerCrop()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((LuxuryHouseListItemViewHolder) holder).ivCover);
            } else {
                Picasso.with(mContext).cancelRequest(((LuxuryHouseListItemViewHolder) holder).ivCover);
                ((LuxuryHouseListItemViewHolder) holder).ivCover.setImageResource(R.mipmap.iv_home_top_place);
            }

            // VR takes priority over video: when both flags are "1" the VR badge shows, and when
            // neither is "1" the badge is hidden.
            if (itemBean.getHavevr().equalsIgnoreCase("1")){
                ((LuxuryHouseListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_vr_list_item_tag);
                ((LuxuryHouseListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            }else if(itemBean.getHavevideo().equalsIgnoreCase("1")) {
                ((LuxuryHouseListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video_en);
                ((LuxuryHouseListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                ((LuxuryHouseListItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }

            ((LuxuryHouseListItemViewHolder) holder).tvTitle.setText(itemBean.getTitle());
            // For English or Korean language codes the Chinese area name is left out; for other
            // languages it leads the address.
            if (language.contains("en") || language.contains("kr")) {
                ((LuxuryHouseListItemViewHolder) holder).tvAddress.setText(itemBean.getAreaName() + " " + itemBean.getAddress());
            } else {
                ((LuxuryHouseListItemViewHolder) holder).tvAddress.setText(itemBean.getAreaChinese() + " " + itemBean.getAreaName() + " " + itemBean.getAddress());
            }


            // Prices under 100 show the string_face text instead of an amount and hide the dollar
            // and thousand labels. For example, 99 shows string_face and 100 shows
            // getDoublePrice(100).
            if (itemBean.getListPrice() < 100) {
                ((LuxuryHouseListItemViewHolder) holder).tvThousand.setVisibility(View.GONE);
                ((LuxuryHouseListItemViewHolder) holder).tvDollar.setVisibility(View.GONE);
                ((LuxuryHouseListItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
            } else {
                ((LuxuryHouseListItemViewHolder) holder).tvThousand.setVisibility(View.VISIBLE);
                ((LuxuryHouseListItemViewHolder) holder).tvDollar.setVisibility(View.VISIBLE);
                ((LuxuryHouseListItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(itemBean.getListPrice()));
            }


            // City "1" shows size, plus the build year for "cn". City "2" shows how long the
            // listing has been up. Other values set no text here.
            if (currentCity.equalsIgnoreCase("1")) {
                double area;
                // A "--" area skips the conversion, and the resulting area of 0 then shows as "--"
                // below.
                if(itemBean.getTotalArea().equalsIgnoreCase("--")){
                    area = 0;
                }else {
                    // getTotalArea converts the text for the current unit, where unit 0 is square
                    // feet as the labels below show.
                    area = getTotalArea(unit, itemBean.getTotalArea());
                }


                if (language.contains("en") || language.contains("kr")) {
                    String unitStr;
                    // Unit 0 uses the literal "sqft", and any other unit uses the square metre
                    // string.
                    if (unit == 0) {
                        unitStr = "sqft";
                    } else {
                        unitStr = mContext.getString(R.string.string_square_meter);
                    }

                    // A positive area shows with two decimals and no space before the unit, so
                    // 1234.5 with unit 0 gives "1234.50sqft". Zero or a negative area shows "--".
                    if (area > 0.0) {
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText(getDoubleArea(area) + unitStr);
                    }else {
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText("--");
                    }

                } else if (language.contains("cn")) {
                    String unitStr;
                    if (unit == 0) {
                        unitStr = mContext.getString(R.string.string_square_foot);
                    } else {
                        unitStr = mContext.getString(R.string.string_square_meter);
                    }
                    // A total area of "0" or a build year of 0 shows "-- --".
                    if(!itemBean.getTotalArea().equalsIgnoreCase("0") && itemBean.getYearBuilt() != 0) {
                        int builtYear = itemBean.getYearBuilt();
                        // Build years up to ten past getYear() are shown; a later year shows "--"
                        // in its place.
                        if (builtYear != 0 && builtYear <= getYear() + 10) {
                            // With a valid year but no area, "--" is followed directly by the year
                            // and the build label.
                            if (area > 0.0) {
                                ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText(getDoubleArea(area) + unitStr + " " + itemBean.getYearBuilt() + mContext.getString(R.string.string_build));
                            } else {
                                ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText("--" + itemBean.getYearBuilt() + mContext.getString(R.string.string_build));
                            }
                        } else {
                            if (area > 0.0) {
                                ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText(getDoubleArea(area) + unitStr + " --");
                            } else {
                                ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText("-- --");
                            }
                        }
                    }else {
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText("-- --");
                    }
                }
            } else if (currentCity.equalsIgnoreCase("2")) {

                if (language.contains("en") || language.contains("kr")) {
                    ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText(itemBean.getAreaName() + " " + itemBean.getAddress());
                    // A listing date of "0" means today. Other values are a day count, so "3"
                    // gives "List 3 " followed by string_day.
                    if(itemBean.getListDateString().equalsIgnoreCase("0")){
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText("List " + mContext.getString(R.string.string_today));
                    }else{
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText("List " + itemBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                    }
                } else if (language.contains("cn")) {
                    // Same rule as above, but with the listing time label and no spaces.
                    if(itemBean.getListDateString().equalsIgnoreCase("0")){
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                    }else{
                        ((LuxuryHouseListItemViewHolder) holder).tvAreaYear.setText(mContext.getString(R.string.string_listing_time) +itemBean.getListDateString() + mContext.getString(R.string.string_day));
                    }
                }
            }

            // getType() must be non-null. A non-empty type shows as one tag, and an empty type
            // clears tags left from a previous row.
            if (!itemBean.getType().isEmpty()) {
                List<String> infoList = new ArrayList<>();
                infoList.add(itemBean.getType());
                addMultiArea(((LuxuryHouseListItemViewHolder) holder).flowLayout, infoList);
            } else {
                ((LuxuryHouseListItemViewHolder) holder).flowLayout.removeAllViews();
            }

        }

    }

    /**
     * Clears the flow layout, then adds one styled TextView per string in list order.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> areasList) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }

        // One params object with a 20-pixel right margin is shared by all tags. Margins and
        // padding are in pixels, while text size is 11sp.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlp.setMargins(0, 0, 20, 0);

        for (int i = 0; i < areasList.size(); i++) {
            TextView tv = new TextView(mContext);
            tv.setPadding(20, 6, 20, 6);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_white));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            // Limiting each tag to one line keeps all tags the same height.
            tv.setLines(1);
            tv.setText(areasList.get(i));
            tv.setBackgroundResource(R.drawable.shape_luxury_tag);
            flowLayout.addView(tv, mlp);
        }
    }


    /**
     * The fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class LuxuryHouseListItemViewHolder extends SuperViewHolder {

        @BindView(R.id.iv_cover)
        AppCompatImageView ivCover;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(com.dravino.crm.R.id.tv_address)
        AppCompatTextView tvAddress;
        @BindView(R.id.tv_thousand)
        TextView tvThousand;
        @BindView(R.id.tv_recommend_item_price)
        PriceTextView tvRecommendItemPrice;
        @BindView(R.id.tv_dollar)
        TextView tvDollar;
        @BindView(R.id.flow_layout)
        PritarenFlowLayout flowLayout;
        @BindView(R.id.tv_area_year)
        AppCompatTextView tvAreaYear;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.iv_list_with_video)
        ImageView iv_list_with_video;


        public LuxuryHouseListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
