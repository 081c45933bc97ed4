package com.prisavan.android.answer.ui.idcard.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the camera preview: there is no camera device here, so the view shows a plain dark
 * area and taking a picture writes a plain grey image of the preview's size.
 */
public class CameraPreview extends View {

    private boolean mFlashOn;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /**
     * Writes the picture to file as JPEG; false if it could not be written.
     */
    public boolean takePicture(File file) {
        int width = getWidth() > 0 ? getWidth() : 1280;
        int height = getHeight() > 0 ? getHeight() : 800;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            picture.recycle();
        }
    }

    /**
     * Turns the torch on or off and returns the new state; the stand-in only keeps the state.
     */
    public boolean switchFlashLight() {
        mFlashOn = !mFlashOn;
        return mFlashOn;
    }
}
