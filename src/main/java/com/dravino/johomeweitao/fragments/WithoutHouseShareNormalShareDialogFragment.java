package com.dravino.johomeweitao.fragments;

import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GridItem;

import java.util.List;

/**
 * The share sheet of pages that are no house (articles, videos, reports, the app, a realtor's
 * page): no "share with my details" tile (78), and Weibo (91) only when "isShowSina" is set.
 */
public class WithoutHouseShareNormalShareDialogFragment extends NormalShareDialogFragment {

    @Override
    public List<GridItem> addGridItem() {
        List<GridItem> items = super.addGridItem();
        boolean isShowSina = getArguments().getBoolean("isShowSina");
        for (int i = platform.size() - 1; i >= 0; i--) {
            if (platform.get(i) == EventBusState.HOUSE_LINK_QRCODE || (platform.get(i) == EventBusState.SINA_SAHRE && !isShowSina)) {
                platform.remove(i);
                items.remove(i);
            }
        }
        return items;
    }
}
