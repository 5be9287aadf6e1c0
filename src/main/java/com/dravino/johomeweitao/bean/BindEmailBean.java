/*
 * Reads the response's "data" key as an int into dataX, renamed through @SerializedName; other
 * members come from RxBaseBean.
 */
package com.dravino.johomeweitao.bean;

import com.google.gson.annotations.SerializedName;
import com.dravino.johomeweitao.rx.RxBaseBean;

public class BindEmailBean extends RxBaseBean {

    @SerializedName("data")
    private int dataX;

    public int getDataX() {
        return dataX;
    }

    public void setDataX(int dataX) {
        this.dataX = dataX;
    }
}
