/*
 * Drives one Camera and one MediaRecorder behind a SurfaceView. setSurfaceView registers this
 * object for surface callbacks; surfaceCreated opens the camera and starts its preview; record
 * hands the unlocked camera to a new recorder. The target directory, file name and surface view
 * must be set before record. Both stop methods release the recorder and relock the camera so the
 * preview can go on, and surfaceDestroyed also releases the camera.
 */
package com.dravino.johomeweitao.helper;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;

/**
 * Records the back camera into targetDir/targetName over the preview of a SurfaceView. A stop
 * either keeps the file or deletes it.
 */
public class MediaHelper implements SurfaceHolder.Callback {

    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File targetDir;
    private String targetName;
    private File targetFile;
    private boolean isRecording;

    public MediaHelper(Activity activity) {
    }

    public void setTargetDir(File targetDir) {
        this.targetDir = targetDir;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetFilePath() {
        // Before the first record there is no targetFile, so the path is built from the current
        // directory and name. Afterwards it is the file last recorded, even if the name has
        // changed since.
        return targetFile == null ? new File(targetDir, targetName).getAbsolutePath() : targetFile.getAbsolutePath();
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    /** starts recording into targetDir/targetName */
    public void record() {
        if (isRecording) {
            return;
        }
        // Opens the camera here if the surface callback has not. If opening fails, camera stays
        // null and the recorder is not given one.
        if (camera == null) {
            startPreview(surfaceHolder);
        }
        targetFile = new File(targetDir, targetName);
        mediaRecorder = new MediaRecorder();
        if (camera != null) {
            // The camera must be unlocked before setCamera so the recorder can use it;
            // releaseRecorder locks it again.
            camera.unlock();
            mediaRecorder.setCamera(camera);
        }
        try {
            // MediaRecorder needs this order: sources first, then profile, output file and
            // preview, then prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            // 90 degrees matches the display orientation set in startPreview.
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setOutputFile(targetFile.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
        }
    }

    /** stops recording and keeps the file */
    public void stopRecordSave() {
        if (isRecording) {
            try {
                // stop throws RuntimeException when no valid data was captured, as after a very
                // short take; the partial file is then deleted.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (targetFile != null && targetFile.exists()) {
                    targetFile.delete();
                }
            }
            isRecording = false;
        }
        releaseRecorder();
    }

    /** stops recording and deletes what was recorded */
    public void stopRecordUnSave() {
        // Read before stopRecordSave resets isRecording, so the file is only deleted when a take
        // was actually running.
        boolean wasRecording = isRecording;
        stopRecordSave();
        if (wasRecording && targetFile != null && targetFile.exists()) {
            targetFile.delete();
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            // Gives the camera back to this process so the preview and the next record can use it.
            camera.lock();
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        if (camera == null) {
            return;
        }
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /** releases the recorder and the camera */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops first, keeping any take, because the camera the recorder uses is released next.
        stopRecordSave();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
