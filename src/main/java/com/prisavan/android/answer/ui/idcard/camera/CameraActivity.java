/*
 * Drives a two-state screen. In the live state the preview shows with take, flash and close
 * controls. In the result state the cut picture sits in a CropImageView with cancel, crop and ok
 * controls. showPreview and showPicture switch between the states by flipping the visibility of
 * three views, and one click handler dispatches by view id. Taking a picture goes through
 * CameraPreview, which writes the JPEG to a cache file and calls back. The picture is then trimmed
 * to where the crop view sits over the preview, so the image matches what was framed on screen.
 */
package com.prisavan.android.answer.ui.idcard.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.ActivityCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ID-card camera screen (activity_camera), started by IDCardCamera. Taking a picture keeps the
 * part inside the frame and shows it for cropping; confirming saves the crop as JPEG and returns
 * its path with IDCardCamera.RESULT_CODE. Closing returns no result.
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityCameraBinding binding;
    /**
     * Read from the starting intent, defaulting to 0. It is used only to name the output file.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mType = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 0);
        binding.ivCameraTake.setOnClickListener(this);
        binding.ivCameraFlash.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.ivCameraResultCancel.setOnClickListener(this);
        binding.ivCameraCrop.setOnClickListener(this);
        binding.ivCameraResultOk.setOnClickListener(this);
        showPreview();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_camera_take) {
            takePhoto();
        } else if (id == R.id.iv_camera_flash) {
            // switchFlashLight returns false when there is no camera or the mode is unsupported,
            // so the icon falls back to off in those cases.
            boolean on = binding.cameraPreview.switchFlashLight();
            binding.ivCameraFlash.setImageResource(on ? R.drawable.torch_on : R.drawable.torch_off);
        } else if (id == R.id.iv_camera_close) {
            finish();
        } else if (id == R.id.iv_camera_result_cancel) {
            // Cancel returns to the live view. The old picture stays in the hidden crop view until
            // a new shot replaces it.
            showPreview();
        } else if (id == R.id.iv_camera_crop) {
            // Applies the frame now; the picture shown becomes the crop, with a fresh frame over it.
            Bitmap cropped = binding.cropImageView.crop();
            if (cropped != null) {
                binding.cropImageView.setImageBitmap(cropped);
            }
        } else if (id == R.id.iv_camera_result_ok) {
            confirm();
        }
    }

    /**
     * The live view: the preview shows through the frame and the take / flash / close buttons.
     */
    private void showPreview() {
        // INVISIBLE rather than GONE keeps the crop view laid out, so cropToFrame can still read
        // its position and size.
        binding.cropImageView.setVisibility(View.INVISIBLE);
        binding.llCameraOption.setVisibility(View.VISIBLE);
        binding.llCameraResult.setVisibility(View.GONE);
    }

    private void takePhoto() {
        // Every shot uses the same cache file and overwrites the previous one. The callback
        // decodes it afterwards.
        File picture = new File(getCacheDir(), "idcard_picture.jpg");
        binding.cameraPreview.takePicture(picture, () -> showPicture(picture));
    }

    /**
     * The picture the camera took, cut to the frame, for cropping.
     */
    private void showPicture(File picture) {
        Bitmap full = BitmapFactory.decodeFile(picture.getAbsolutePath());
        // If the file cannot be decoded, the screen stays in the live state.
        if (full == null) {
            return;
        }
        binding.cropImageView.setImageBitmap(cropToFrame(full));
        binding.cropImageView.setVisibility(View.VISIBLE);
        binding.llCameraOption.setVisibility(View.GONE);
        binding.llCameraResult.setVisibility(View.VISIBLE);
    }

    /**
     * The picture covers the whole preview; the frame is where the crop view sits over it.
     */
    private Bitmap cropToFrame(Bitmap full) {
        View preview = binding.cameraPreview;
        View frame = binding.cropImageView;
        // Before layout the sizes are 0, which would divide by zero in the scales below, so the
        // uncut picture is used instead.
        if (preview.getWidth() == 0 || preview.getHeight() == 0) {
            return full;
        }
        int[] previewAt = new int[2];
        int[] frameAt = new int[2];
        preview.getLocationInWindow(previewAt);
        frame.getLocationInWindow(frameAt);
        // Scales map screen pixels to picture pixels on each axis. For example, a 4000×3000
        // picture under a 1000×750 preview gives sx = sy = 4, so a frame 100 px right of the
        // preview's edge starts at x = 400.
        float sx = full.getWidth() / (float) preview.getWidth();
        float sy = full.getHeight() / (float) preview.getHeight();
        // Offsets are clamped at 0 for a frame that starts left of or above the preview.
        int x = Math.max(0, Math.round((frameAt[0] - previewAt[0]) * sx));
        int y = Math.max(0, Math.round((frameAt[1] - previewAt[1]) * sy));
        // Width and height are cut so the region ends inside the picture, as createBitmap
        // requires.
        int width = Math.min(full.getWidth() - x, Math.round(frame.getWidth() * sx));
        int height = Math.min(full.getHeight() - y, Math.round(frame.getHeight() * sy));
        // An empty region, such as a frame lying wholly outside the picture, falls back to the
        // full picture.
        if (width <= 0 || height <= 0) {
            return full;
        }
        return Bitmap.createBitmap(full, x, y, width, height);
    }

    private void confirm() {
        // crop() applies the current frame, so the saved image is exactly what the frame covers
        // even if Crop was never tapped.
        Bitmap result = binding.cropImageView.crop();
        if (result == null) {
            return;
        }
        // Including the type in the name gives each type its own file; a retake of the same type
        // overwrites it.
        File file = new File(getCacheDir(), "idcard_" + mType + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If the write fails, no result is set and the screen stays open.
            return;
        }
        Intent data = new Intent();
        data.putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath());
        setResult(IDCardCamera.RESULT_CODE, data);
        finish();
    }
}
