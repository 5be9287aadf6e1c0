/*
 * Binds global project items into list or grid rows, chosen once by the constructor's type: 1 and
 * 3 use the list layout, 2 the grid layout, and other values an empty item. Both row kinds load
 * the cover with Picasso fit() and show the title, summary, location with building type, price and
 * an approximate RMB price. Both also show a label tag colored by its text, a video marker, and
 * tag chips built by addMultiArea. Type 3 list rows also show the browse count. A tap records the
 * item id in GLOBAL history and opens GlobaldetailActivity with the id.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.GlobalGridViewHolder;
import com.dravino.johomeweitao.viewholder.GlobalListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GlobalListAdapter extends BaseListAdapter<GlobalProjectListBean.DataBean.ItemsBean> {

    /**
     * Context from the constructor, used by the click handlers; the binding code uses mContext.
     */
    Context context;
    int type;

    public GlobalListAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type == 1 || type == 3) {
            return new GlobalListViewHolder(layoutInflater.inflate(R.layout.item_global_list, parent, false));
        } else if (type == 2) {
            return new GlobalGridViewHolder(layoutInflater.inflate(R.layout.item_global_grid, parent, false));
        } else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // The item is read before the holder class is checked, so even a position bound to an
        // EmptyViewHolder must exist in listData.
        GlobalProjectListBean.DataBean.ItemsBean data = listData.get(position);

        // List rows format the location as country·city，buildingType, for example "A·B，C". The RMB
        // line is string_about, then "¥", getDoublePrice(rmb) and string_ten_thousand. The
        // currency label appends "(currency)" after string_ten_thousand.
        if (holder instanceof GlobalListViewHolder) {

            // fit() resizes the image to the target view's size, which Picasso only knows after
            // layout, so the load waits until the view is measured.
            Picasso.with(mContext)
                    .load(data.getPic())
                    .fit()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((GlobalListViewHolder) holder).ivRecommendItemCover);

            ((GlobalListViewHolder) holder).tvRecommendItemType.setText(data.getTitle());
            ((GlobalListViewHolder) holder).tvRecommendItemAddress.setText(data.getSummary());

            ((GlobalListViewHolder) holder).tvRecommendItemAreaDate.setText(data.getCountryName() + "·" + data.getCityName() + "，" + data.getBuildingType());
            ((GlobalListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(data.getPrice()));

            ((GlobalListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_about) + "¥" + getDoublePrice(data.getRmb()) + mContext.getString(R.string.string_ten_thousand));
            ((GlobalListViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand) + "(" + data.getCurrency() + ")");

            // The label must be non-null here. It is compared case-insensitively with two
            // localized strings; either of them gives a red background, and any other label gives
            // green.
            if (data.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_new_disk_of_popularity))
                    || data.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_investment_recommendation))
            ) {
                ((GlobalListViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_red);
            } else {
                ((GlobalListViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_green);
            }

            // A non-zero video count shows add_image, and zero hides it, so recycled rows are
            // reset.
            if (data.getVideoNum() != 0) {
                ((GlobalListViewHolder) holder).add_image.setVisibility(View.VISIBLE);
            } else {
                ((GlobalListViewHolder) holder).add_image.setVisibility(View.GONE);
            }

            ((GlobalListViewHolder) holder).tvTag.setText(data.getLabel());

            // Tag chips are rebuilt when the item has tags and cleared when it has none.
            if (data.getTagList() != null && data.getTagList().size() > 0) {
                // addMultiArea clears the layout itself before adding, so recycled rows never keep
                // chips from an earlier item.
                addMultiArea(((GlobalListViewHolder) holder).flowLayout, data.getTagList());
            } else {
                ((GlobalListViewHolder) holder).flowLayout.removeAllViews();
            }

            // Only type 3 shows the browse count; other types leave tv_hot as the layout sets it.
            if (type == 3) {
                ((GlobalListViewHolder) holder).tv_hot.setText(data.getBrowseNumTotal());
                ((GlobalListViewHolder) holder).tv_hot.setVisibility(View.VISIBLE);
            }

            ((GlobalListViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // History gets the id as a string, while the intent extra receives getId() in
                    // its own type, so the detail screen must read it with the matching getter.
                    PritarenAddHistoryUtils.getInstance().AddHistory(context, PritarenAddHistoryUtils.GLOBAL, data.getId() + "");
                    context.startActivity(new Intent(context, GlobaldetailActivity.class).putExtra("id", data.getId()));
                }
            });
        }


        // Grid rows bind the same fields as list rows, in a slightly different order, and without
        // the browse count.
        if (holder instanceof GlobalGridViewHolder) {

            Picasso.with(mContext)
                    .load(data.getPic())
                    .fit()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((GlobalGridViewHolder) holder).ivRecommendItemCover);

            ((GlobalGridViewHolder) holder).tvRecommendItemType.setText(data.getTitle());
            ((GlobalGridViewHolder) holder).tvRecommendItemAddress.setText(data.getSummary());

            ((GlobalGridViewHolder) holder).tvRecommendItemAreaDate.setText(data.getCountryName() + "·" + data.getCityName() + "，" + data.getBuildingType());
            ((GlobalGridViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(data.getPrice()));

            ((GlobalGridViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_about) + "¥" + getDoublePrice(data.getRmb()) + mContext.getString(R.string.string_ten_thousand));
            ((GlobalGridViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand) + "(" + data.getCurrency() + ")");

            // Same label rule as the list row: either localized label gives red, and anything else
            // gives green.
            if (data.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_new_disk_of_popularity))
                    || data.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_investment_recommendation))
            ) {
                ((GlobalGridViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_red);
            } else {
                ((GlobalGridViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_green);
            }

            ((GlobalGridViewHolder) holder).tvTag.setText(data.getLabel());

            if (data.getVideoNum() != 0) {
                ((GlobalGridViewHolder) holder).add_image.setVisibility(View.VISIBLE);
            } else {
                ((GlobalGridViewHolder) holder).add_image.setVisibility(View.GONE);
            }

            if (data.getTagList() != null && data.getTagList().size() > 0) {
                addMultiArea(((GlobalGridViewHolder) holder).flowLayout, data.getTagList());
            } else {
                ((GlobalGridViewHolder) holder).flowLayout.removeAllViews();
            }

            ((GlobalGridViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PritarenAddHistoryUtils.getInstance().AddHistory(context, PritarenAddHistoryUtils.GLOBAL, data.getId() + "");
                    context.startActivity(new Intent(context, GlobaldetailActivity.class).putExtra("id", data.getId()));
                }
            });

        }

    }

    /**
     * Rebuilds flowLayout with one TextView per string, in list order. strings must not be null;
     * the callers check this and pass only non-empty lists.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> strings) {

        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        //flowlayout中textview之间的距离
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every chip. The right margin of 20 spaces the chips
        // apart, and setMargins takes pixels, not dp.
        layoutParams.setMargins(0, 0, 20, 0);

        for (int i = 0; i < strings.size(); i++) {
            //flowlayout需要填充的textview
            TextView textView = new TextView(mContext);
            // Padding is in pixels (10 left and right, 2 top and bottom), while the text size
            // below is 10 sp. Text therefore scales with font settings but padding does not.
            textView.setPadding(10, 2, 10, 2);
            textView.setTextColor(Color.parseColor("#468289"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // setLines(1) makes each chip exactly one line tall.
            textView.setLines(1);
            textView.setText(strings.get(i));
            textView.setBackgroundResource(R.drawable.shape_global_tag_txt);
            flowLayout.addView(textView, layoutParams);
        }
    }

    /**
     * Returns 0; the layouts come from onCreateViewHolder by type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
