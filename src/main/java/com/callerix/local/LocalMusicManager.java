/*
 * Reads audio entries from the device's external media store and turns each one whose file path
 * still exists on disk into a LocalMusic record. getMusics walks the query cursor row by row,
 * filters each row through isExists, and closes the cursor in the finally block before returning
 * the list.
 */
package com.callerix.local;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalMusicManager {

    /**
     * Private constructor, since the class is used only through its static methods.
     */
    private LocalMusicManager(){

    }

    public static List<LocalMusic> getMusics(Context context) {
        List<LocalMusic> list = new ArrayList();
        Cursor cursor = null;

        try {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // A null projection asks for every column, and the rows come back ordered by
            // TITLE_KEY, so the list follows the media store's title sort key.
            cursor = context.getContentResolver().query(uri, null, null, null,
                                                        MediaStore.Audio.Media.TITLE_KEY);

            while(cursor.moveToNext()) {
                String url = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                // Rows whose file no longer exists on disk but are still listed in the media store
                // are skipped.
                if (isExists(url)) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow("album"));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    list.add(new LocalMusic(id, name, url, album, artist, size, duration));
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the rows gathered up to that point are returned. This
            // includes a column missing for getColumnIndexOrThrow, or a null cursor failing at
            // moveToNext.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return list;
    }

    public static boolean isExists(String path) {
        File file = new File(path);
        return file.exists();
    }
}
