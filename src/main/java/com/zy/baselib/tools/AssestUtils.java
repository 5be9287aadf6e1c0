/*
 * Copies one file from the customConfigdir assets folder into the app's internal files directory,
 * replacing any earlier copy. It returns the copy's absolute path, or null when reading, writing
 * or closing fails.
 */
package com.zy.baselib.tools;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssestUtils {

    /**
     * 将 assets/customConfigdir 下的文件复制到应用 files 目录，并返回其路径
     * @param context
     * @param styleFileName assets/customConfigdir 下的文件名
     * @return 复制后的文件路径
     */
    public static String getCustomStyleFilePath(Context context, String styleFileName) {
        String filePath = null;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open("customConfigdir/" + styleFileName);
            // The buffer is sized from available() and filled by a single read call, so the whole
            // asset is held in memory before anything is written.
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            filePath = context.getFilesDir().getAbsolutePath();


            File file = new File(filePath + "/" + styleFileName);
            // Any earlier copy is deleted and a fresh empty file is created before the buffer is
            // written.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(buffer);

        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
            return null;
        } finally {
            // A return inside finally overrides the normal return, so a failure to close either
            // stream also makes the method return null.
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                return null;
            }
        }
        // For example, styleFileName "style.data" yields the files directory path followed by
        // "/style.data".
        return filePath + "/" + styleFileName;
    }
}
