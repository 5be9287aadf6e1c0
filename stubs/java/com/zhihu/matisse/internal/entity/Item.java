/* Stand-in for Matisse's Item (the project's fork of com.zhihu.matisse; not served): one photo or video of the media store. */
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Item {
    public final long id;
    public final String mimeType;
    public final Uri contentUri;
    /** the file the media store row names */
    public final String path;
    /** bytes */
    public final long size;
    /** milliseconds; 0 for photos */
    public final long duration;

    private Item(long id, String mimeType, Uri contentUri, String path, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.contentUri = contentUri;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    /** the row under the cursor of a query of the given media table */
    public static Item valueOf(Cursor cursor, Uri table) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        int duration = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        return new Item(id, cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)),
                ContentUris.withAppendedId(table, id), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)), duration < 0 ? 0 : cursor.getLong(duration));
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }
}
