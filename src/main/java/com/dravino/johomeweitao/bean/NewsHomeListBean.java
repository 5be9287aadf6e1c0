/*
 * Maps one news category page into a DataBean of three independent lists, each with its own static
 * nested item class and getters only. Nothing assigns a field here, so any list the response omits
 * reads as null, and callers must check each list before use.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * One page of a news category (Article/GetAticleIndex): today's picks, hot news and articles.
 */
public class NewsHomeListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * toDay, hotNews and articles are filled independently; one may be empty or null while the
         * others hold items.
         */
        private List<ToDayBean> toDay;
        private List<HotNewsBean> hotNews;
        private List<ArticlesBean> articles;

        public List<ToDayBean> getToDay() {
            return toDay;
        }

        public List<HotNewsBean> getHotNews() {
            return hotNews;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public static class ToDayBean {
            private int id;
            private String title;
            private String pic;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }
        }

        /**
         * HotNewsBean keeps id and authorId as Strings, while ToDayBean and ArticlesBean use int
         * ids, so compare ids only within one section or convert first.
         */
        public static class HotNewsBean {
            private String id;
            private String authorId;
            private String title;
            /**
             * shorttitle sits beside title, and this class does not choose between them.
             */
            private String shorttitle;
            private String pic;
            private int pv;

            public String getId() {
                return id;
            }

            public String getAuthorId() {
                return authorId;
            }

            public String getShorttitle() {
                return shorttitle;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public int getPv() {
                return pv;
            }
        }

        public static class ArticlesBean {
            private int id;
            private String title;
            private String pic;
            private int pv;
            /**
             * createTime is a String, so ordering by date needs parsing first. pv is an int that
             * reads 0 when absent.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public int getPv() {
                return pv;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
