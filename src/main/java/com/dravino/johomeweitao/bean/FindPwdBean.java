/*
 * Extends RxBaseBean with one String, dataX, which Gson's SerializedName binds to the JSON key
 * "data" instead of the field name.
 */
package com.dravino.johomeweitao.bean;

import com.google.gson.annotations.SerializedName;
import com.dravino.johomeweitao.rx.RxBaseBean;

public class FindPwdBean extends RxBaseBean {

    @SerializedName("data")
    private String dataX;

    public String getDataX() {
        return dataX;
    }

    public void setDataX(String dataX) {
        this.dataX = dataX;
    }
}
