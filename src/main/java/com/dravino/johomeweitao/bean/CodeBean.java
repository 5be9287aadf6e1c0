/*
 * Reads the response's "data" key as a String into dataX through @SerializedName; other members
 * come from RxBaseBean.
 */
package com.dravino.johomeweitao.bean;

import com.google.gson.annotations.SerializedName;
import com.dravino.johomeweitao.rx.RxBaseBean;

public class CodeBean extends RxBaseBean {

    @SerializedName("data")
    private String dataX;

    public String getDataX() {
        return dataX;
    }

    public void setDataX(String dataX) {
        this.dataX = dataX;
    }
}
