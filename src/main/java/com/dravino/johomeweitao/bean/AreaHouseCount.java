/*
 * Holds a response whose data is one summary record: a listing count, an average list price with a
 * ratio string, and several picture strings. Values are stored and returned unchanged; other
 * members come from BaseBean.
 */
package com.dravino.johomeweitao.bean;

public class AreaHouseCount extends BaseBean{

    /**
     * Null until set, so callers reading getData().getListCount() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the listing DataBean this one is not Serializable, so it cannot go into a Bundle as a
     * Serializable extra.
     */
    public static class DataBean{
        private String bgList;
        /**
         * listCount and avgListPrice default to 0 when never set, which cannot be told apart from
         * a real zero.
         */
        private int listCount;
        private double avgListPrice;
        /**
         * avgListPriceRatio is a String, so it is shown as received; arithmetic with it needs
         * parsing first.
         */
        private String avgListPriceRatio;
        private String pic;
        private String thaiPic;
        private String rentPic;
        private String seekingPic;
        private String excluPic;
        private String globalPic;

        /**
         * Each pic getter returns null when its value was never set.
         */
        public String getExcluPic() {
            return excluPic;
        }

        public void setExcluPic(String excluPic) {
            this.excluPic = excluPic;
        }

        public String getGlobalPic() {
            return globalPic;
        }

        public void setGlobalPic(String globalPic) {
            this.globalPic = globalPic;
        }

        public String getThaiPic() {
            return thaiPic;
        }

        public void setThaiPic(String thaiPic) {
            this.thaiPic = thaiPic;
        }

        public String getRentPic() {
            return rentPic;
        }

        public void setRentPic(String rentPic) {
            this.rentPic = rentPic;
        }

        public String getSeekingPic() {
            return seekingPic;
        }

        public void setSeekingPic(String seekingPic) {
            this.seekingPic = seekingPic;
        }

        public String getBgList() {
            return bgList;
        }

        public void setBgList(String bgList) {
            this.bgList = bgList;
        }

        public int getListCount() {
            return listCount;
        }

        public void setListCount(int listCount) {
            this.listCount = listCount;
        }

        public double getAvgListPrice() {
            return avgListPrice;
        }

        public void setAvgListPrice(double avgListPrice) {
            this.avgListPrice = avgListPrice;
        }

        public String getAvgListPriceRatio() {
            return avgListPriceRatio;
        }

        public void setAvgListPriceRatio(String avgListPriceRatio) {
            this.avgListPriceRatio = avgListPriceRatio;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
