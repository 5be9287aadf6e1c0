package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * A page of realtor essays (Essay/List). An essay shows as a hot-news card on the realtor's home
 * page, so a record is a hot-news item with its creation time.
 */
public class RealtorBeautyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PagesBean pages;

        public PagesBean getPages() {
            return pages;
        }

        public static class PagesBean {
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public static class RecordsBean extends NewsHomeListBean.DataBean.HotNewsBean {
                private String createtime;

                public String getCreatetime() {
                    return createtime;
                }
            }
        }
    }
}
