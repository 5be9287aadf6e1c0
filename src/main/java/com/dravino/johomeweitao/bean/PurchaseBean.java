package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class PurchaseBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
