package com.dravino.johomeweitao.fragments;

import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GridItem;

import java.util.List;

/**
 * The share sheet of a house page: WeChat (32), Moments (33) and copy link (34), the three shares
 * the house pages handle.
 */
public class HouseShareDialogFragment extends NormalShareDialogFragment {

    @Override
    public List<GridItem> addGridItem() {
        List<GridItem> items = super.addGridItem();
        for (int i = platform.size() - 1; i >= 0; i--) {
            if (platform.get(i) != EventBusState.HOUSE_WX_SESSION && platform.get(i) != EventBusState.HOUSE_WX_TIMELINE && platform.get(i) != EventBusState.HOUSE_WX_LINK) {
                platform.remove(i);
                items.remove(i);
            }
        }
        return items;
    }
}
