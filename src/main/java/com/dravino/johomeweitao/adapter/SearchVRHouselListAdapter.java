/*
 * Binds house search results as selectable cards, where only one item may be marked selected at a
 * time. The `isSelect` flag on each bean is the shared state, and `mSelectedPos` points at the
 * index believed to hold it. `type`, set through `setType` before binding, picks how the tag, unit
 * and address fields are filled. Tapping a card's select icon moves the flag to that card,
 * refreshes the list and posts an EventBus event carrying the house id.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.SearchVRHouseBean;
import com.dravino.johomeweitao.viewholder.ShakeProjectViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class SearchVRHouselListAdapter extends BaseListAdapter<SearchVRHouseBean.DataBean.ItemsBean> {

    /**
     * Display mode read by the switch in `onBindItemHolder`. Values 1 and 2 share one branch, 3
     * and 4 each have their own, and any other value leaves the tag and address views untouched.
     */
    int type;
    //抖一抖单选判断
    private int mSelectedPos = 0;

    public SearchVRHouselListAdapter(Context context) {
        super(context);
        // Picks the last item flagged as selected. This finds one only if `listData` already holds
        // items right after the base constructor runs; otherwise `mSelectedPos` stays 0.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelect()) {
                    mSelectedPos = i;
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShakeProjectViewHolder(layoutInflater.inflate(R.layout.layout_shake_project_item, parent, false));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SearchVRHouseBean.DataBean.ItemsBean item = listData.get(position);
        if (holder instanceof ShakeProjectViewHolder) {

            // Binding also resyncs `mSelectedPos` to whichever selected item was bound most
            // recently.
            if (item.isSelect()) {
                mSelectedPos = position;
                ((ShakeProjectViewHolder) holder).iv_shake_unselect.setImageResource(R.mipmap.iv_shake_selected);
            } else {
                ((ShakeProjectViewHolder) holder).iv_shake_unselect.setImageResource(R.mipmap.iv_shake_unselect);
            }

            // A non-empty picture URL is loaded with a placeholder and error image. An empty one
            // shows the local placeholder directly.
            if (!item.getPic().isEmpty()) {
                Picasso.with(mContext).load(item.getPic()).fit().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                        .into(((ShakeProjectViewHolder) holder).ivRecommendItemCover);
            } else {
                Picasso.with(mContext).load(R.mipmap.iv_home_top_place)
                        .into(((ShakeProjectViewHolder) holder).ivRecommendItemCover);
            }
            ((ShakeProjectViewHolder) holder).tvRecommendItemType.setText(item.getTitle());

            switch (type) {
                case 1:
                case 2:
                    // The tag is made visible only when the custom type name is non-empty. Its
                    // text is set in either case.
                    if (!item.getCustomTypeName().equalsIgnoreCase("")) {
                        ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setVisibility(View.VISIBLE);
                    }
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setText(item.getCustomTypeName());
                    ((ShakeProjectViewHolder) holder).tvRecommendItemAddress.setText(item.getAreaName() + " " + item.getAddress());
                    break;
                // Mode 3 hides the tag, sets the unit label to the ten-thousand string and joins
                // area and custom type with a full-width comma.
                case 3:
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setVisibility(View.GONE);
                    ((ShakeProjectViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand));
                    ((ShakeProjectViewHolder) holder).tvRecommendItemAddress.setText(item.getAreaName() + "，" + item.getCustomTypeName());
                    break;
                // Mode 4 also hides the dollar label and appends the item's currency in
                // parentheses to the ten-thousand unit.
                case 4:
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setVisibility(View.GONE);
                    ((ShakeProjectViewHolder) holder).tvDollar.setVisibility(View.GONE);
                    ((ShakeProjectViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand) + "(" + item.getCurrency() + ")");
                    ((ShakeProjectViewHolder) holder).tvRecommendItemAddress.setText(item.getAreaName() + "，" + item.getCustomTypeName());
                    break;
            }

            ((ShakeProjectViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(item.getListPrice()) + "");
            ((ShakeProjectViewHolder) holder).iv_shake_unselect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The refresh runs on a later layout pass, so the flag changes made below in
                    // this same click are already in place when the rows rebind.
                    notifyDataSetChanged();

                    // Moves the single selection: the old index is cleared, then the tapped index
                    // is set. For example, with index 0 selected, tapping row 2 clears 0, sets
                    // `mSelectedPos` to 2 and marks 2 selected.
                    listData.get(mSelectedPos).setSelect(false);
                    mSelectedPos = position;
                    listData.get(mSelectedPos).setSelect(true);

                    // Posts event code 51 with the tapped house id to the default EventBus, for
                    // subscribers elsewhere.
                    EventBus.getDefault().post(new BusEntity(51, item.getHouseId()));

                }
            });
        }
    }
}
