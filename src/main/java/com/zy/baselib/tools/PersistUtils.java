/*
 * Static store for app data, backed by one private SharedPreferences file and by Java
 * serialization into private files. initContext must run with the Application before any other
 * call. Every method calls checkeInit, which throws IllegalStateException while the stored context
 * is null. Reads return defaults of 0, an empty string or null when a key or file is missing.
 */
package com.zy.baselib.tools;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PersistUtils {

    private static Application context;
    /**
     * Both fields are set together in initContext, but checkeInit tests only context.
     */
    private static SharedPreferences mSp;
    private static final String FILE_NAME = "sp_xm";

    public static void initContext(Application context) {
        PersistUtils.context = context;
        mSp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void checkeInit() {
        if (context == null)
            throw new IllegalStateException(" app context is null , miss PersistenceUtils.initContext() in applicaiton onCreate");
    }

    public static SharedPreferences getPrefs() {
        checkeInit();
        return mSp;
    }

    public static SharedPreferences.Editor getPrefsEditor() {
        checkeInit();
        return mSp.edit();
    }

    public static void writeInt(String key, int value) {
        checkeInit();
        // commit writes synchronously on the calling thread, while deleteString uses apply, which
        // writes in the background.
        getPrefsEditor().putInt(key, value).commit();
    }

    public static int readInt(String key) {
        checkeInit();
        return getPrefs().getInt(key, 0);
    }

    public static String readString(String key) {
        checkeInit();
        return getPrefs().getString(key, "");
    }

    public static void writeString(String key, String value) {
        checkeInit();
        getPrefsEditor().putString(key, value).commit();
    }

    public static void deleteString(String key) {
        checkeInit();
        getPrefsEditor().remove(key).apply();
    }

    // 以类名为文件名序列化保存对象，失败时静默忽略
    public static void save(Object obj) {
        checkeInit();
        ObjectOutputStream oos = null;
        try {
            // The file name is the object's fully qualified class name, so each class keeps one
            // saved instance and a later save replaces it. load finds the file by being passed the
            // same class.
            oos = new ObjectOutputStream(context.openFileOutput(obj.getClass().getName(), Context.MODE_PRIVATE));
            oos.writeObject(obj);
            oos.flush();
            oos.close();
        } catch (Exception e) {
        } finally {
            if (null != oos)
                try {
                    oos.close();
                } catch (IOException e) {
                }
        }
    }

    // 读取以类名为文件名保存的对象，失败时返回 null
    public static <T>T load(Class<T> t) {
        T obj = null;
        checkeInit();
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(t.getName());
            ois = new ObjectInputStream(fis);
            // Any failure, such as a missing file or a stream that cannot be deserialized, leaves
            // obj null.
            obj = (T) ois.readObject();
            ois.close();
        } catch (Exception e) {
        } finally {
            if (null != ois)
                try {
                    ois.close();
                } catch (IOException e) {
                }
            // Closing ois also closes fis, so fis is closed on its own only when the
            // ObjectInputStream was never created.
            if (null == ois && null != fis)
                try {
                    fis.close();
                } catch (IOException e) {
                }
        }
        return obj;
    }
}
