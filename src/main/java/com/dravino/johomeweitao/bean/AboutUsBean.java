package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Result of GetPritarenTreatyList: the texts of the about-us page, in order (intro, agreement,
 * disclaimer, contact, privacy policy).
 */
public class AboutUsBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String contentTxt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentTxt() {
            return contentTxt;
        }

        public void setContentTxt(String contentTxt) {
            this.contentTxt = contentTxt;
        }
    }
}
