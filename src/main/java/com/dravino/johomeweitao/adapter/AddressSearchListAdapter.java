/*
 * Lists address search results and passes the tapped result to a SelectAddress callback that the
 * owner supplies. The row label depends on the saved "currentCity" preference: "1" shows the
 * address, "2" shows the title, and any other value leaves the label as it was. The click handler
 * calls the callback with no null check, so setSelectAddress must be called before the user can
 * tap a row.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.AddressSearchBean;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.HomeSearchListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class AddressSearchListAdapter extends BaseListAdapter<AddressSearchBean.DataBean> {


    public SelectAddress getSelectAddress() {
        return selectAddress;
    }

    public void setSelectAddress(SelectAddress selectAddress) {
        this.selectAddress = selectAddress;
    }

    /**
     * Receiver for taps; set through setSelectAddress.
     */
    SelectAddress selectAddress;

    public AddressSearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_address_search_layout, parent, false);
        return new HomeSearchListViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superholder, final int position) {
        if (superholder instanceof HomeSearchListViewHolder) {

            // Read on every bind, so a city change shows up as soon as rows are rebound.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");

            if (currentCity.equals("1")) {
                ((HomeSearchListViewHolder) superholder).tvName.setText(listData.get(position).getAddress());
            } else if (currentCity.equals("2")) {
                ((HomeSearchListViewHolder) superholder).tvName.setText(listData.get(position).getTitle());
            }


            ((HomeSearchListViewHolder) superholder).tvName.setOnClickListener(v->{
                // The position is captured at bind time and the item is fetched when the tap
                // happens.
                selectAddress.addressSelect(listData.get(position));
            });


        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    /**
     * The adapter passes the whole DataBean of the tapped row, not its index.
     */
    public interface SelectAddress {
        void addressSelect(AddressSearchBean.DataBean position);
    }


}
