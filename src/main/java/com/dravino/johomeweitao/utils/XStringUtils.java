/*
 * Stateless helpers used across the screens: a device id kept in the shared preferences, price
 * formatting per language, day and millisecond differences between date strings, MD5 hex, keyword
 * highlighting, the Wi-Fi IPv4 address, Base64 of bitmaps and files, and turning a content uri
 * into a file path. Each method stands alone, and getUniqueId is the only one that keeps state
 * (the preferences key "uniqueId"). The date methods build a new SimpleDateFormat on each call,
 * because that class is not thread-safe.
 */
package com.dravino.johomeweitao.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers: the device id sent as clientid, prices, dates, hashes and Base64.
 */
public class XStringUtils {

    /**
     * The device id: ANDROID_ID, or else a random id kept in the preferences, so that it stays the
     * same across starts.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        // A saved id is returned first, so the value chosen on the first call is reused even if
        // ANDROID_ID changes later.
        String id = SharePreferenceUtils.getKeyString(context, "uniqueId");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            // Without an ANDROID_ID, a random UUID with its dashes removed (32 hex characters) is
            // used; saving it below keeps it for later starts.
            id = UUID.randomUUID().toString().replace("-", "");
        }
        SharePreferenceUtils.saveKeyString(context, "uniqueId", id);
        return id;
    }

    /**
     * A price in the language's unit its callers show beside it: en and kr the grouped whole number
     * ("1,234,568"); cn from 5 digits in ten thousands, from 9 digits in hundred millions, with at
     * most two decimals (rounded down).
     */
    public static String getDoublePrice(String price, String language) {
        // A null or empty price gives "", and text that BigDecimal cannot parse is returned
        // unchanged.
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(price);
        } catch (NumberFormatException e) {
            return price;
        }
        // language must not be null; because contains() is used, a value such as "en_US" also
        // takes this branch.
        if (language.contains("en") || language.contains("kr")) {
            return new DecimalFormat(",###").format(value);
        }
        // The thresholds count the characters of the original text, including any point or sign:
        // "123456" has 6, so it becomes 12.3456 and prints as "12.34", while "1234" stays "1234".
        if (price.length() >= 9) {
            // Dividing by a power of ten always terminates, so divide() without a scale does not
            // throw.
            value = value.divide(new BigDecimal(100000000));
        } else if (price.length() >= 5) {
            value = value.divide(new BigDecimal(10000));
        }
        DecimalFormat format = new DecimalFormat("0.##");
        // FLOOR cuts off extra decimals, so 12.349 shows as "12.34" and is never rounded up.
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(value);
    }

    /**
     * Days from the first yyyy-MM-dd date to the second.
     */
    public static int day(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // UTC has no daylight-saving shifts, so every day is exactly 86,400,000 ms and the integer
        // division gives whole days.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            return (int) ((end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            // -1 also marks a parse failure; calDay tells this apart from a real difference of one
            // day back.
            return -1;
        }
    }

    /**
     * Whole days between a listing date (yyyy-MM-dd, an optional time after a space or "T") and
     * another such date: 0 on the same day.
     */
    public static int calDay(String listDate, String nowDate) {
        if (listDate == null || nowDate == null) {
            return -1;
        }
        // Only the date before the first space or "T" is compared, so the time of day does not
        // change the count.
        int d = day(listDate.split("[ T]")[0], nowDate.split("[ T]")[0]);
        // A -1 is either a parse failure or a listDate one day after nowDate; with the arguments
        // swapped, the second case gives 1, so only a double -1 counts as a failure.
        if (d == -1 && day(nowDate.split("[ T]")[0], listDate.split("[ T]")[0]) == -1) {
            return -1;
        }
        return Math.abs(d);
    }

    /**
     * The current UTC time as yyyy-MM-dd HH:mm:ss.
     */
    public static String Local2UTC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Date holds an absolute instant, so only the formatter's zone makes the printed fields
        // UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Milliseconds from the first yyyy-MM-dd HH:mm:ss time to the second.
     */
    public static long timeDifference(String startTime, String endTime) {
        // No zone is set, so both strings are read in the device's default zone; a positive result
        // means endTime is later.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            return format.parse(endTime).getTime() - format.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String md5(String string) {
        try {
            // Hashing the UTF-8 bytes makes the result the same whatever the platform's default
            // charset is.
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder result = new StringBuilder();
            for (byte b : hash) {
                // b & 0xff turns the signed byte into 0..255, and %02x pads it to two lowercase
                // hex digits, so byte -1 gives "ff" and a digest is 32 characters.
                result.append(String.format("%02x", b & 0xff));
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The title with each occurrence of the keyword in the given colour.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword) || text == null) {
            return s;
        }
        // Pattern.quote makes characters such as "." or "(" in the keyword match literally;
        // matching ignores case, so "abc" also colours "ABC".
        Matcher m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(s);
        while (m.find()) {
            // Each match gets its own span object, because setting the same span again would only
            // move it.
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * The Wi-Fi IP address, or "" without one.
     */
    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return "";
        }
        // The int holds the first octet in its lowest byte: 0x0100A8C0 prints as 192.168.0.1.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return "";
        }
        // Masking each shift with 0xFF drops the sign bits that >> copies in, so the top octet
        // stays within 0..255.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any transparency; NO_WRAP gives one line with no newline
        // characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String fileBase64String(String path) {
        // The whole file is read into memory before encoding; try-with-resources closes the
        // stream, and any failure, such as a missing file, gives null.
        try (FileInputStream in = new FileInputStream(new File(path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The file path of a content or file uri (picked media or documents).
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // The document id has the form volume:relative path; only the part after the colon
                // is appended to the external storage directory.
                String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // Here the document id is a numeric download id; one that is not a number
                    // falls through to the generic query at the end.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // An id such as "image:42" selects the images table and row _id 42; any type other
                // than image or video is looked up as audio.
                Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        }
        // Other content uris, including document uris from other authorities, are asked directly
        // for their _data column.
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        // Only the _data column is requested; no row, a missing column or a failing query all give
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
