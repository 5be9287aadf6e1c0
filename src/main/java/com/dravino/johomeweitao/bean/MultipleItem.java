package com.dravino.johomeweitao.bean;

/**
 * A row of a multi-type list that carries only its view type; the row's data lives in the
 * adapter's own lists.
 */
public class MultipleItem implements MultiItemEntity {
    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
