/*
 * Ties the camera's lifetime to the surface. surfaceCreated opens the camera and starts preview on
 * the holder; surfaceDestroyed stops and releases it. As a result, mCamera is non-null only while
 * the surface exists and preview has started. takePicture and switchFlashLight both act on that
 * shared mCamera and do nothing when it is null. mTaking blocks a second capture until the first
 * one's callback has run.
 */
package com.prisavan.android.answer.ui.idcard.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The camera preview: the back camera (android.hardware.Camera) is opened and shows on this view's
 * surface while the surface exists, and is released with it.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    /**
     * Set from a capture request until its JPEG callback runs or the surface goes away.
     */
    private boolean mTaking;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Camera.open() opens the first back-facing camera and returns null when the device has
        // none.
        mCamera = Camera.open();
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Cleared here as well, so a capture still pending when the camera was released does not
        // block captures on the next surface.
        mTaking = false;
    }

    /**
     * Takes a picture: the camera's JPEG is written to file, then onTaken runs and the preview starts
     * again. Nothing happens without a camera or when the file cannot be written.
     */
    public void takePicture(File file, Runnable onTaken) {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        mCamera.takePicture(null, null, (data, camera) -> {
            // Preview stops after a capture, so it is restarted first. mTaking is cleared even if
            // writing the file then fails.
            camera.startPreview();
            mTaking = false;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                return;
            }
            onTaken.run();
        });
    }

    /**
     * Turns the torch on or off through the camera's flash mode and returns the new state.
     */
    public boolean switchFlashLight() {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // Any mode other than torch (off, auto or null) counts as off, so this call turns the
        // torch on.
        boolean on = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        // Devices without a flash report null or leave out the mode. In that case nothing changes
        // and false is returned, even when switching off.
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        mCamera.setParameters(parameters);
        return on;
    }
}
