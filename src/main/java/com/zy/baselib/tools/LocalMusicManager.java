/*
 * Queries the external audio media store and builds a list of LocalMusic entries, ordered by title
 * key, for files that still exist on disk. Errors are printed and swallowed. Callers then get the
 * entries read before the failure, which may be an empty list.
 */
package com.zy.baselib.tools;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalMusicManager {

    private LocalMusicManager(){}

    public static List<LocalMusic> getMusics(Context context){
        List<LocalMusic> musics = new ArrayList<>();
        Cursor cursor = null;
        try{
            // A null projection fetches all columns. If query returns null, moveToNext throws and
            // the list built so far is returned.
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,  null, null, MediaStore.Audio.Media.TITLE_KEY);
            while(cursor.moveToNext()){
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // Rows whose DATA path no longer points to an existing file are skipped, so the
                // list can be shorter than the media store.
                if (!isExists(path)){
                    continue;
                }
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));

                musics.add(new LocalMusic(id, title, path, album, artist, size, duration));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return musics;
    }

    /**
     * A null path makes new File throw NullPointerException, which in getMusics ends the loop
     * through its catch block.
     */
    public static boolean isExists(String path){
        File file = new File(path);

        return file.exists();
    }
}
