/*
 * Stand-in for lzy ImagePicker's picked picture (com.lzy.imagepicker, not served): its file path and size.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public int width;
    public int height;
}
