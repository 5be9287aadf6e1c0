/*
 * Static helpers that convert data between forms: a list of sources into reflection-built
 * wrappers, an object's annotated fields into a map, a file or bitmap into Base64, and text into
 * an MD5 hex digest, plus a letter-and-digit check. The methods share no state and can be called
 * in any order; several print the stack trace and return an empty, partial or null result instead
 * of throwing.
 */
package com.callerix.untils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.callerix.annotations.ConvertMap;
import com.callerix.annotations.Ignore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Convert {

    /**
     * Builds each result by calling R's public constructor that takes a single S. A null list
     * gives an empty list. If any element fails (no such constructor, or the constructor throws),
     * the loop stops and the elements built so far are returned.
     */
    public static <S, R> List<R> convertToResultList(List<S> data, Class<S> sourceClass, Class<R> genericClass) {
        List<R> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        try {
            for (Object obj : data) {
                Constructor constructor = genericClass.getConstructor(sourceClass);
                list.add((R) constructor.newInstance(obj));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads only fields declared on the object's own runtime class, not inherited ones. It keeps
     * just those marked ConvertMap and not marked Ignore, keyed by the annotation's key, or by the
     * field name when that key is empty. For example, a field userName tagged with key "user_name"
     * is stored under "user_name". When two fields map to the same key, only the one processed
     * last remains. A null argument fails at getClass.
     */
    public static <S> Map<String, Object> convertToMap(S data) {
        Map<String, Object> map = new HashMap<>();
        Field[] fields = data.getClass().getDeclaredFields();
        if (fields.length == 0) return map;
        for (Field field : fields) {
            // Needed so private fields can be read by field.get below.
            field.setAccessible(true);
            Ignore ignore = field.getAnnotation(Ignore.class);
            if (ignore != null) {
                continue;
            }
            ConvertMap explain = field.getAnnotation(ConvertMap.class);
            if (explain != null) {
                String name = field.getName();
                String key = explain.key();
                if (!TextUtils.isEmpty(key)) name = key;
                try {
                    map.put(name, field.get(data));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    /**
     * Returns null if the file can't be opened or read, and the stream is closed in every case.
     * The DEFAULT flag makes the Base64 output wrap into lines.
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            byte[] buffer = new byte[inputFile.available()];
            int length = inputFile.read(buffer);
            base64 = Base64.encodeToString(buffer, 0, length, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Hashes the text's bytes in the platform default charset and returns 32 lowercase hex digits,
     * or an empty string if MD5 is unavailable.
     */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte byt : digest) {
                //取低八位数据
                int i = byt & 0xFF;
                //不足二位在前面补0
                String num = Integer.toHexString(i);
                if (num.length() == 1) {
                    num = "0" + num;
                }
                builder.append(num);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String bitmap2Base64(Bitmap bitmap, Bitmap.CompressFormat format, int quality,
                                       int size, long max) {
        String base64 = null;
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            //size 以 KB 计，达到 max 时按最高质量压缩
            int bimapSIZE = size * 1024;
            // For example, size 300 with max 200000 gives 307200, which reaches max, so quality
            // 100 is used. Size 100 gives 102400 and keeps the caller's quality.
            int compressQuality = bimapSIZE >= max ? 100 : quality;
            bitmap.compress(format, compressQuality, baos);
            baos.flush();
            baos.close();
            byte[] byteArray = baos.toByteArray();
            base64 = Base64.encodeToString(byteArray, 0, byteArray.length, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    private static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * True only for strings made of ASCII letters and digits that contain at least one of each.
     * "abc123" passes, while "abc", "123", "ab_1" and "" fail.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;
        boolean isLetter = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        return isDigit && isLetter && str.matches("^[a-zA-Z0-9]+$");
    }
}
