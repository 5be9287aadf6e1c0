/*
 * Static helpers read and write typed values in one preferences file named by FileName, opened
 * through the application context in multi-process mode. Each write commits synchronously. Each
 * read and write catches any exception, prints it, and falls back to a default, so callers never
 * see a failure. Defaults differ by method: "" for strings, 0 for ints, 3 for country, 1 for
 * realtor language, false for booleans, and "cn" for language. Lists are stored as a count under
 * the key plus one string per index.
 */
package com.dravino.crm.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class SharePreferenceUtils {
    //file name
    protected static String FileName = "app";

    /**
     * commit returns whether the write succeeded, but that result is dropped, so a failed write is
     * silent.
     */
    public static void saveKeyString(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static String getKeyString(Context context, String key) {
        try {
            SharedPreferences pre = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);

            // A missing key yields "". A key stored with another type makes getString throw a
            // ClassCastException, which the catch turns into "".
            return pre.getString(key,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static void saveKeyint(Context context, String key, int value) {
        try {
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns 0 both for a missing key and for a key that holds a non-int value, since the
     * ClassCastException is caught.
     */
    public static int getKeyint(Context context,String key) {
        try {
            SharedPreferences pre =context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);
            return pre.getInt(key,0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Reads from the same file as getKeyint, but a missing key or a failure gives 3 instead of 0.
     */
    public static int getCountryInt(Context context,String key) {
        try {
            SharedPreferences pre =context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);
            return pre.getInt(key,3);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 3;
    }
    /**
     * Writes exactly as saveKeyint does, into the same file, so the keys of both methods share one
     * namespace.
     */
    public static void saveKeyRealtorLanguage(Context context, String key, int value) {
        try {
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A missing key or a failure gives 1.
     */
    public static int getKeyRealtorLanguage(Context context,String key) {
        try {
            SharedPreferences pre =context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);
            return pre.getInt(key,1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 1;
    }
    /**
     * Stores the value with a synchronous commit, like the other savers.
     */
    public static void saveKeyBoolean(Context context, String key, boolean value) {
        try {
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            editor.putBoolean(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A missing key, a non-boolean value or any failure gives false.
     */
    public static boolean getKeyBoolean(Context context,String key) {
        try {
            SharedPreferences pre =context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);
            return pre.getBoolean(key,false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Behaves like saveKeyString; only the matching getter's default differs.
     */
    public static void saveLanguage(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key or a failure gives "cn" rather than "".
     */
    public static String getLanguage(Context context, String key) {
        try {
            SharedPreferences pre = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);

            return pre.getString(key,"cn");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "cn";
    }

    /**
     * 保存list
     **/
    public static void saveList(Context context, String key, List<String> list) {
        // Saving a shorter list under the same key leaves the old higher-index items in place. For
        // example, saving 3 items and then 2 keeps key_item_2, but getList never reads it because
        // it stops at the stored size.
        try {
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            // The size is stored under key and the items under key_item_0, key_item_1, …, so each
            // key keeps its own items.
            editor.putInt(key, list.size()); //存储list的size
            /*将list中的值,以“key_item_i”为键  list中的值为值 存入editor中*/
            for (int i = 0; i < list.size(); i++) {
                editor.putString(key + "_item_" + i, list.get(i));
            }
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            // This path runs, for example, when list is null. Nothing from the failed editor was
            // committed, so no partial items are saved. The size is set to 0 so that getList
            // returns an empty list. The fixed key "item" is also cleared by writing null to it.
            SharedPreferences.Editor editor = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS).edit();
            editor.putInt(key, 0); //存储list的size
            editor.putString("item", null);
            editor.commit();
        }

    }

    /**
     * 取出list
     **/
    public static List<String> getList(Context context, String key) {
        // Returns an empty list when key is absent and null on failure. It gives a null entry for
        // each missing key_item_i, including when the stored size exceeds the items saved.
        try {
            SharedPreferences sp = context
                    .getApplicationContext()
                    .getSharedPreferences(FileName,
                            Context.MODE_MULTI_PROCESS);
            List<String> list = new ArrayList<String>();
            // The size comes from the same key that saveList writes. After saving ["a","b"], the
            // size is 2 and the items are read from key_item_0 and key_item_1.
            int size = sp.getInt(key, 0); //得到存储的list的size
            for (int i = 0; i < size; i++) {
                /*遍历size次，取得以“key_item_i”为键的值，并放入list中*/
                list.add(sp.getString(key + "_item_" + i, null));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
