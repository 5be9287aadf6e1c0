/*
 * Resolves the app's named folders under one root, creating each on first request, and measures or
 * deletes files and folders by path. A FileUtils instance also gathers crash details:
 * collectDeviceInfo fills an ordered map that saveCrashInfo2File later writes, together with a
 * stack trace, to a time-named file in the crash folder. So device info appears in a crash file
 * only if it was collected on the same instance first. The root is the app's external files
 * directory, or internal storage when that is unavailable.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's folders (videos, music, pictures, QR codes, crash logs) under its own storage, file
 * sizes, and the crash file written by the crash guard.
 */
public class FileUtils {

    /**
     * Fixed at construction; every folder path from this instance lies under it.
     */
    private final File root;
    /**
     * Insertion order is kept, so the crash file lists the version entries first, then the Build
     * fields in reflection order.
     */
    private final Map<String, String> deviceInfo = new LinkedHashMap<>();

    public FileUtils(Context context) {
        root = getRoot(context);
    }

    private static File getRoot(Context context) {
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // internal fallback.
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Creates the folder on demand and returns its absolute path whether or not mkdirs succeeded.
     */
    private String dir(String name) {
        File file = new File(root, name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Static, so it works without an instance; mkdirs does nothing if the folder already exists.
     */
    public static File getVideoCacheDir(Context context) {
        File file = new File(getRoot(context), "video-cache");
        file.mkdirs();
        return file;
    }

    public String getStorageDirectory() {
        return dir("video");
    }

    public String getMusicPath() {
        return dir("music");
    }

    public String getCompressor() {
        return dir("compressor");
    }

    public String getMediaVideoPath() {
        return dir("media");
    }

    public String getVideoAndMusicPath() {
        return dir("videomusic");
    }

    public String getThaiLookGroup() {
        // The only path here that ends in a separator, so callers can append a file name directly.
        return dir("thailookgroup") + File.separator;
    }

    public String getPurchaseImage() {
        return dir("purchase");
    }

    public String getAgentQR() {
        return dir("agentqr");
    }

    /**
     * Deletes the file, or a folder's content; with a name, only that file in the folder.
     */
    public void deleteFile(String path, String fileName) {
        // A null path is a no-op.
        if (path == null) {
            return;
        }
        // With a fileName, only that entry inside path is targeted; it may itself be a folder,
        // which is then emptied.
        File file = fileName == null ? new File(path) : new File(path, fileName);
        // The folder named by path is emptied but kept, since only its children are deleted.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getAbsolutePath(), null);
                    // Recursion first empties a child folder, because File.delete() fails on a
                    // non-empty directory.
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }

    /**
     * The size of a file or folder as "12.5MB", "300KB", "20B" or "1.2GB".
     */
    public String getAutoFileOrFilesSize(String path) {
        // Null or nonexistent paths give 0, which shows as "0B".
        long size = path == null ? 0 : getSize(new File(path));
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            // "#.00" always prints two decimals: 1536 bytes becomes "1.50KB", and 1048575 rounds
            // up to "1024.00KB".
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    /**
     * Sums file lengths through all subfolders; an unreadable folder counts as 0.
     */
    private long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Notes the app version and the device's build fields for the next crash file.
     */
    public void collectDeviceInfo(Context context) {
        try {
            // A NameNotFoundException is only logged, leaving the version entries out while the
            // Build fields are still collected.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the text "null", so the map never holds null
                // values.
                deviceInfo.put("versionName", pi.versionName == null ? "null" : pi.versionName);
                deviceInfo.put("versionCode", pi.versionCode + "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each Build field is read in its own try, so one field that fails only skips itself;
        // get(null) reads static fields.
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), String.valueOf(field.get(null)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the device info and the stack trace to crash/crash-<time>.log; returns the file name.
     */
    public String saveCrashInfo2File(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        // Writes whatever collectDeviceInfo stored earlier, one key=value line each, before the
        // stack trace.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        sb.append(writer);
        // Named to the second, so two crashes in the same second write to the same file and the
        // later one replaces the earlier.
        String fileName = "crash-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date()) + ".log";
        // Try-with-resources closes the stream on both paths; null is returned when the write
        // fails.
        try (FileOutputStream fos = new FileOutputStream(new File(dir("crash"), fileName))) {
            // getBytes() uses the platform's default charset.
            fos.write(sb.toString().getBytes());
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
