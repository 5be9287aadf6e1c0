/*
 * Extracts a representative video frame as a Bitmap using MediaMetadataRetriever.
 */
package com.zy.baselib.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class MediaUtils {

    private MediaUtils(){}

    /**
     * 获取视频封面帧图片
     * @param path 视频路径
     * @return 图片Bitmap
     */
    public static Bitmap getVideoThumb(final String path) {
        final MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            // getFrameAtTime with no time argument may return null. Exceptions from setDataSource
            // propagate, but release still runs.
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }
}
