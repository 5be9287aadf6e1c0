/*
 * Wraps one DataBean in a BaseBean response. setData can replace that DataBean, while the DataBean
 * itself has getters only.
 */
package com.dravino.johomeweitao.bean;

/**
 * GetAppVersion's answer: the newest Android version's name and its version code.
 */
public class UpdateInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String androidVersion;
        /**
         * An int, so a version code can be compared with it numerically; if the value is absent it
         * reads as 0.
         */
        private int androidParam;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public int getAndroidParam() {
            return androidParam;
        }
    }
}
