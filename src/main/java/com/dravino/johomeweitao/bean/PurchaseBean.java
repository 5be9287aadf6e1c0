/*
 * Wraps a response whose only payload is one picture string, which stays null when the response
 * omits it.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class PurchaseBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
