package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Keyword suggestions (Common/SearchKeyword): one address per matching listing or project.
 */
public class HomeSearchListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
