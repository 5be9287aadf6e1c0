package com.dravino.johomeweitao.bean;

/**
 * Result of UploadImgByBase64: the address of the stored image.
 */
public class UploadImBean extends BaseBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
