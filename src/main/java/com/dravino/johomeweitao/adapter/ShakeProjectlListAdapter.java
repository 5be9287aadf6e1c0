/*
 * Shows a single-choice list of shake project houses, each row with a cover, title, price and a
 * selection icon. The type field, set through setType, decides the tag, address text and price
 * suffix. Each item's select flag drives the icon, and binding a selected item records its
 * position. Tapping the icon clears every flag, marks that row, asks for a rebind and posts
 * SELECT_SHAKE_HOUSE with the house id on the default EventBus.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ShakeProjectHouseListBean;
import com.dravino.johomeweitao.viewholder.ShakeProjectViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class ShakeProjectlListAdapter extends BaseListAdapter<ShakeProjectHouseListBean.DataBean.ItemsBean> {
    /**
     * Index of the selected item; it is set in the constructor, when a selected item is bound, and
     * when a row's icon is tapped.
     */
    private int mSelectedPos = 0;
    /**
     * Layout variant read in onBindItemHolder: 1 and 2 share a layout, while 3 and 4 each get
     * their own. It must be set through setType before rows are bound.
     */
    int type;
    public ShakeProjectlListAdapter(final Context mContext) {
        super(mContext);
        // If listData already holds items, the last selected one wins, because later matches
        // overwrite earlier ones.
        if (listData!=null&&listData.size()>0){
            for (int i=0;i<listData.size();i++){
                if (listData.get(i).isSelect()){
                    mSelectedPos=i;
                }
            }
        }
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShakeProjectViewHolder(
                    layoutInflater.inflate(R.layout.layout_shake_project_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ShakeProjectHouseListBean.DataBean.ItemsBean itemsBean = listData.get(position);
        if (holder instanceof ShakeProjectViewHolder) {
            if (itemsBean.isSelect()) {
                // The icon follows the item's flag, so mSelectedPos ends up at whichever selected
                // row was bound most recently.
                mSelectedPos = position;
                ((ShakeProjectViewHolder) holder).iv_shake_unselect.setImageResource(R.mipmap.iv_shake_selected);
            } else {
                ((ShakeProjectViewHolder) holder).iv_shake_unselect.setImageResource(R.mipmap.iv_shake_unselect);
            }
            // An empty pic string cancels any pending Picasso load on the recycled view before
            // setting the placeholder, so an older request cannot replace it later.
            if (!itemsBean.getPic().isEmpty()){
                Picasso.with(mContext)
                        .load(itemsBean.getPic())
                        .fit()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((ShakeProjectViewHolder) holder).ivRecommendItemCover);
            } else {
                Picasso.with(mContext).cancelRequest(((ShakeProjectViewHolder) holder).ivRecommendItemCover);
                ((ShakeProjectViewHolder) holder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
            }
            ((ShakeProjectViewHolder) holder).tvRecommendItemType.setText(itemsBean.getTitle());

                // Types 1 and 2 show the custom type name as a tag, followed by the area name and
                // address. Types 3 and 4 hide the tag, join the area and custom type names with a
                // full-width comma, and use the ten-thousand suffix. Type 4 also hides the dollar
                // label and appends the currency in brackets.
                if (type==1||type==2){
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setVisibility(View.VISIBLE);
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setText(itemsBean.getCustomTypeName());
                    ((ShakeProjectViewHolder) holder).tvRecommendItemAddress.setText(itemsBean.getAreaName() + " " + itemsBean.getAddress());

                }else if (type == 3) {
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setVisibility(View.GONE);
                    ((ShakeProjectViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand));
                    ((ShakeProjectViewHolder) holder).tvRecommendItemAddress.setText(itemsBean.getAreaName()+"，"+itemsBean.getCustomTypeName());

                }else if (type==4){
                    ((ShakeProjectViewHolder) holder).tvRecommendItemTag.setVisibility(View.GONE);
                    ((ShakeProjectViewHolder) holder).tvDollar.setVisibility(View.GONE);
                    ((ShakeProjectViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand)+"("+itemsBean.getCurrency()+")");
                    ((ShakeProjectViewHolder) holder).tvRecommendItemAddress.setText(itemsBean.getAreaName()+"，"+itemsBean.getCustomTypeName());
                }

            ((ShakeProjectViewHolder) holder).tvRecommendItemPrice.setText(""+getDoublePrice(itemsBean.getListPrice()));

            ((ShakeProjectViewHolder) holder).iv_shake_unselect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyDataSetChanged();
                    // Every old flag is cleared here, so the clicked row ends up the only one
                    // selected.
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setSelect(false);
                    }
                    // Uses the position captured when this row was bound.
                    mSelectedPos = position;

                    listData.get(mSelectedPos).setSelect(true);
                    // Subscribers to SELECT_SHAKE_HOUSE receive the tapped row's house id after
                    // the flags have already been updated.
                    EventBus.getDefault().post(new BusEntity(EventBusState.SELECT_SHAKE_HOUSE, itemsBean.getHouseId()));
                }
            });
        }

    }

}
