/*
 * Hosts a full-size SurfaceView and drives the back camera against it. Opening the camera and
 * creating the surface can happen in either order, so the preview starts from whichever of start()
 * and surfaceCreated() runs second. surfaceDestroyed() only stops the preview; the camera stays
 * open until stop(), and callbacks hear each real open and close.
 */
package com.dravino.johomeweitao.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The back camera's preview: start() opens the camera and shows its picture, stop() closes it;
 * callbacks hear the camera open and close.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public abstract static class Callback {

        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final SurfaceView surfaceView;
    private final List<Callback> callbacks = new ArrayList<>();
    private Camera camera;
    private boolean surfaceReady;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void start() {
        // If the camera is already open, nothing happens and no second onCameraOpened fires.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() throws when it can't connect and returns null when there is no back
            // camera; either way start() ends without any callback.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return;
        }
        // A fixed 90° turn for portrait; it doesn't follow the device's rotation.
        camera.setDisplayOrientation(90);
        // If the surface isn't ready yet, surfaceCreated starts the preview later.
        if (surfaceReady) {
            startPreview();
        }
        for (Callback callback : callbacks) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        // Cleared so that a later start() opens the camera again.
        camera = null;
        for (Callback callback : callbacks) {
            callback.onCameraClosed(this);
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first, so a start() after this waits for the next surfaceCreated before
        // previewing.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
