/*
 * Stand-in for the device's camera and media decoders under Robolectric (the host has none): a back camera with
 * its camcorder profile; the recorder writes a recording as a small file that says its length and size; the
 * metadata retriever reads a recording's length (and a frame) from the file, as a device reads them from the video,
 * and the media player knows the recording's length (other sources, which the host cannot decode, play as a short
 * clip); a player used before it has a source reports an error, as a device's does, instead of failing; the download
 * service (FileDownloader's) that the app binds runs in the app. install() sets the host up (the start command and the tests call it); a test class that records names
 * Recorder and Retriever in its @Config(shadows).
 */
package com.dravino.stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class DeviceMedia {
    private static final String RECORDING = "recording ";
    private static final int WIDTH = 1280, HEIGHT = 720;
    private static Application downloadsOf;

    private DeviceMedia() {
    }

    public static void install() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_HIGH,
                MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 8_000_000, 30, WIDTH, HEIGHT,
                MediaRecorder.AudioEncoder.AAC, 128_000, 44_100, 2));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // what the host cannot decode (an audio link, a music file) plays as a short clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // the download service FileDownloader binds (the music tracks' downloads), one for the app, running in it
        if (downloadsOf == RuntimeEnvironment.getApplication()) return;
        downloadsOf = RuntimeEnvironment.getApplication();
        Intent download = new Intent(downloadsOf, FileDownloadService.SeparateProcessService.class);
        shadowOf(downloadsOf).setComponentNameAndServiceForBindServiceForIntent(download, download.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(download));
    }

    /** a recording's length in milliseconds, or -1 when the path is no recording */
    public static int length(String path) {
        try {
            File f = new File(path);
            String head = f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
            return head.startsWith(RECORDING) ? Integer.parseInt(head.substring(RECORDING.length()).split(" ")[0]) : -1;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    /** the recorder writes what it recorded between start and stop into its output file */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            int length = (int) (SystemClock.uptimeMillis() - started);
            try {
                Files.write(new File(getOutputPath()).toPath(), (RECORDING + length + " ms " + WIDTH + "x" + HEIGHT).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()), new ShadowMediaPlayer.MediaInfo(length, 0));
        }
    }

    /** a recording's length and size, and a frame of it at any time */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        private String path = "";

        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(path);
            this.path = path;
        }

        @Implementation
        @Override
        protected String extractMetadata(int key) {
            int length = length(path);
            if (length < 0) return super.extractMetadata(key);
            if (key == MediaMetadataRetriever.METADATA_KEY_DURATION) return String.valueOf(length);
            if (key == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) return String.valueOf(WIDTH);
            if (key == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) return String.valueOf(HEIGHT);
            return super.extractMetadata(key);
        }

        @Implementation
        @Override
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            return length(path) < 0 ? super.getFrameAtTime(timeUs, option) : Bitmap.createBitmap(WIDTH / 10, HEIGHT / 10, Bitmap.Config.ARGB_8888);
        }
    }
}
