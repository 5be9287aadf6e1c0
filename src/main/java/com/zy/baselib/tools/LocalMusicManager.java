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
        List<LocalMusic> mps = new ArrayList<>();
        Cursor mCursor = null;
        try{
            mCursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,  null, null, MediaStore.Audio.Media.TITLE_KEY);
            while(mCursor.moveToNext()){
                String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                if (!isExists(path)){
                    continue;
                }
                String title = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                String album = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                String artist = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                long size = mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                int duration = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                int id = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));

                mps.add(new LocalMusic(id, title, path, album, artist, size, duration));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (mCursor != null) {
                mCursor.close();
            }
        }
        return mps;
    }

    public static boolean isExists(String path){
        File file = new File(path);

        return file.exists();
    }
}
