/*
 * Stand-in for the Weibo SDK (io.github.sinaweibosdk, served but its sign-in loads a native library the JVM
 * lacks): a shared picture.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap imageData;

    public void setImageData(Bitmap bitmap) {
        imageData = bitmap;
    }
}
