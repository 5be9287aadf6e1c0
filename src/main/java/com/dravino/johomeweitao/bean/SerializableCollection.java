package com.dravino.johomeweitao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list through a Bundle as one Serializable.
 */
public class SerializableCollection<T> implements Serializable {
    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
