package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * The short-link service's answer: code 0 on success, msg, and the short links in data (one per
 * target URL sent).
 */
public class ShortLinkBean extends BaseBean {

    private String msg;
    private List<String> data;

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
