/*
 * Stand-in for lzy ImagePicker's picked picture (com.lzy.imagepicker, not served): its file path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
