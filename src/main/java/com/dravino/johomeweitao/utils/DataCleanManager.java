/*
 * Measures and empties the internal and external cache directories. Each directory is walked
 * recursively: sizes add up file lengths, and clearing deletes each entry after its contents. The
 * byte total is turned into one short figure with a unit. A missing external cache counts as zero
 * and is skipped when clearing.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache directories).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir() can be null when external storage is unavailable; getFolderSize
        // treats null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /** empties the directory, keeping the directory itself */
    private static void deleteDir(File dir) {
        // A plain file lists as null and stops the recursion, so the same call serves files and
        // folders.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteDir(child);
            // Deleted after the recursive call, because a directory must be empty before
            // File.delete() can remove it.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        File[] children = file.listFiles();
        // A null listing means a plain file (or an unreadable folder), whose own length is
        // counted.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getFolderSize(child);
        return size;
    }

    /** e.g. 0 → "0K", 1536 → "1.5KB", 3 MB → "3.0MB" */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K", even a non-empty cache.
        if (kiloByte < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Divides by 1024 per step and stops at TB. 1048575 bytes stays in KB at 1023.999 and
        // rounds to "1024.0KB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
