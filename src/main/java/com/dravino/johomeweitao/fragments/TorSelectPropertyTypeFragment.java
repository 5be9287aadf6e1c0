package com.dravino.johomeweitao.fragments;

import com.dravino.johomeweitao.R;

/**
 * The Toronto valuation's property types: 1 detached, 2 semi-detached, 3 apartment, 4 townhouse.
 */
public class TorSelectPropertyTypeFragment extends SelectPropertyTypeFragment {

    @Override
    protected int[] getTypeNames() {
        return new int[]{R.string.string_independent_house, R.string.string_semi_detached_house, R.string.string_apartment, R.string.string_town_house};
    }
}
