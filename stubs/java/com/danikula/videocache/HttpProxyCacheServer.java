/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache, not served): a video
 * already cached in the cache directory is played from there; any other URL is played as it is and
 * downloaded into the cache in the background for the next time.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private final ExecutorService downloads = Executors.newSingleThreadExecutor();

    private HttpProxyCacheServer(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) return url;
        File cached = new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + Uri.parse(url).getLastPathSegment());
        if (cached.exists()) return Uri.fromFile(cached).toString();
        downloads.execute(() -> {
            File part = new File(cached.getPath() + ".download");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                part.delete();
                return;
            }
            part.renameTo(cached);
        });
        return url;
    }

    public static final class Builder {
        private File cacheDir;

        public Builder(Context context) {
            cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheDir.mkdirs();
            return new HttpProxyCacheServer(cacheDir);
        }
    }
}
