/*
 * Carries four String values in a Serializable object whose accessors store and return each value
 * unchanged, with no decoding. The fields are package-private, so same-package code can reach them
 * without the accessors.
 */
package com.dravino.johomeweitao.bean;

import java.io.Serializable;

public class VRBean implements Serializable {
    String base64Cover;
    String base64mp3;
    String title;
    String vrurl;

    public String getBase64Cover() {
        return base64Cover;
    }

    public void setBase64Cover(String base64Cover) {
        this.base64Cover = base64Cover;
    }

    public String getBase64mp3() {
        return base64mp3;
    }

    public void setBase64mp3(String base64mp3) {
        this.base64mp3 = base64mp3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVrurl() {
        return vrurl;
    }

    public void setVrurl(String vrurl) {
        this.vrurl = vrurl;
    }
}
