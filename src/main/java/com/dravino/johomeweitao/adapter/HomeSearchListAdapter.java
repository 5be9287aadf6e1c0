/*
 * Shows search results by inflating item_home_search_layout into a HomeSearchListViewHolder for
 * each row. Each DataBean's address goes into the row's name text. listData and layoutInflater
 * come from the BaseListAdapter superclass.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.HomeSearchListBean;
import com.dravino.johomeweitao.viewholder.HomeSearchListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class HomeSearchListAdapter extends BaseListAdapter<HomeSearchListBean.DataBean> {

    public HomeSearchListAdapter(Context context) {
        super(context);

    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeSearchListViewHolder(layoutInflater.inflate(R.layout.item_home_search_layout, parent, false));
    }

    @Override
    public int getLayoutId() {
        // This subclass does not use a layout id, since onCreateViewHolder names its layout
        // directly.
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Concatenating with "" turns a null address into the text "null" rather than passing null
        // to setText.
        if (holder instanceof HomeSearchListViewHolder) {
            ((HomeSearchListViewHolder) holder).tvName.setText("" + listData.get(position).getAddress());
        }
    }
}
