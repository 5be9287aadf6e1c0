/*
 * Maps the home page response into one DataBean that holds a header record, several lists and a
 * nested list of new houses. Each section is its own static nested class with getters only.
 * Nothing here assigns a field, so any section the response leaves out reads as null and devuser
 * reads as 0. Callers should guard each list before use.
 */
package com.dravino.johomeweitao.bean;

import java.util.List;

/**
 * Home page data (AppIndex/GetIndexDate): header, banners, featured listings, new houses in groups
 * of five, hot articles and, for region 3, the server's grid entries.
 */
public class HomeTopBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * devuser is an int, so an absent value reads as 0.
         */
        private int devuser;
        private TopBean top;
        private List<BannersBean> banners;
        private List<JingxuanBean> jingxuan;
        private List<HotArticlesBean> hotArticles;
        /**
         * newHouses is a list of lists, one inner list per group, so the house count is the sum of
         * the inner sizes. For example, two groups of five give 10 houses. Nothing here enforces
         * the group size, and either level may be null.
         */
        private List<List<NewHousesBean>> newHouses;
        /**
         * Nothing in this class checks the region, so code that reads redirectList must handle a
         * null list itself.
         */
        private List<RedirectListBean> redirectList;

        public int getDevuser() {
            return devuser;
        }

        public TopBean getTop() {
            return top;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<JingxuanBean> getJingxuan() {
            return jingxuan;
        }

        public List<HotArticlesBean> getHotArticles() {
            return hotArticles;
        }

        public List<List<NewHousesBean>> getNewHouses() {
            return newHouses;
        }

        public List<RedirectListBean> getRedirectList() {
            return redirectList;
        }

        /**
         * TopBean holds header images as plain Strings plus location. bgList is one String, not a
         * List, so any splitting into several backgrounds happens outside this class.
         */
        public static class TopBean {
            private String location;
            private String pic;
            private String excluPic;
            private String rentPic;
            private String seekingPic;
            private String globalPic;
            private String bgList;

            public String getLocation() {
                return location;
            }

            public String getPic() {
                return pic;
            }

            public String getExcluPic() {
                return excluPic;
            }

            public String getRentPic() {
                return rentPic;
            }

            public String getSeekingPic() {
                return seekingPic;
            }

            public String getGlobalPic() {
                return globalPic;
            }

            public String getBgList() {
                return bgList;
            }
        }

        public static class BannersBean {
            private String pic;
            private String url;

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class JingxuanBean {
            private String pic;
            private String title;
            private String viewType;
            private String url;

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getViewType() {
                return viewType;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * HotArticlesBean's id is an int while NewHousesBean's id is a String, so keep the types
         * apart when comparing ids across sections.
         */
        public static class HotArticlesBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class NewHousesBean {
            private String id;
            private String pic;
            private String summary;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getSummary() {
                return summary;
            }
        }

        /**
         * Carries a title, an icon address and a link: the same three parts the remote-icon
         * GridItem constructor takes.
         */
        public static class RedirectListBean {
            private String title;
            private String icon;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
