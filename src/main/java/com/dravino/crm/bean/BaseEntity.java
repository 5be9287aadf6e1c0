/*
 * Contract for list entities that expose one string for comparing them.
 */
package com.dravino.crm.bean;

public interface BaseEntity {
    //获取需要被比较的字段内容
    String getIndexField();
}
