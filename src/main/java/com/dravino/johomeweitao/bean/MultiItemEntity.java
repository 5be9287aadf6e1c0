/*
 * Declares one method, getItemType, through which implementers report their int item type.
 */
package com.dravino.johomeweitao.bean;

public interface MultiItemEntity {
    int getItemType();
}
