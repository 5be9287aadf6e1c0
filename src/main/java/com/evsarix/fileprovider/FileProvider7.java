package com.evsarix.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File uris that work from Android 7 on: through {@link LibFileProvider} there, plain file uris
 * before.
 */
public class FileProvider7 {

    private FileProvider7() {
    }

    /**
     * The authority LibFileProvider is declared with in the manifest.
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".lib.fileprovider";
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, getFileProviderName(context), file);
        }
        return Uri.fromFile(file);
    }
}
