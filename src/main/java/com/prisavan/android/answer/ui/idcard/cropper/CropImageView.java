/*
 * Keeps the overlay frame and the picture in matching coordinates. updateOverlayBounds maps the
 * bitmap rectangle through the ImageView's image matrix into view pixels and hands it to the
 * overlay. crop() runs the inverse, from the frame back to bitmap pixels. Bounds are refreshed
 * when a picture is set and when layout changes, because the image matrix depends on the view
 * size.
 */
package com.prisavan.android.answer.ui.idcard.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prisavan.android.answer.databinding.CropImageViewBinding;

/**
 * Shows a picture (crop_image_view merged into this view) with a CropOverlayView over it; crop()
 * returns the part of the picture inside the frame.
 */
public class CropImageView extends FrameLayout {

    private final CropImageViewBinding binding;
    private Bitmap mBitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Shows the picture and resets the frame to cover all of it.
     */
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        binding.imgCrop.setImageBitmap(bitmap);
        // The bounds are computed with the current image matrix; onLayout computes them again
        // after a layout change.
        updateOverlayBounds();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // An unchanged layout keeps the user's frame, because updating the bounds also resets it.
        if (changed) {
            updateOverlayBounds();
        }
    }

    /**
     * The picture's pixels under the frame, or null when no picture is shown.
     */
    public Bitmap crop() {
        if (mBitmap == null) {
            return null;
        }
        RectF rect = binding.overlayCrop.getCropRect();
        // Removes the padding offset that updateOverlayBounds added, before the inverse matrix is
        // applied.
        rect.offset(-binding.imgCrop.getPaddingLeft(), -binding.imgCrop.getPaddingTop());
        Matrix inverse = new Matrix();
        binding.imgCrop.getImageMatrix().invert(inverse);
        inverse.mapRect(rect);
        // For example, a 2000-px-wide bitmap shown at scale 0.5 with a frame from 100 to 600 maps
        // back to 200..1200, giving x = 200 and width = 1000. The ends are clamped to the bitmap.
        int x = Math.max(0, Math.round(rect.left));
        int y = Math.max(0, Math.round(rect.top));
        int width = Math.min(mBitmap.getWidth(), Math.round(rect.right)) - x;
        int height = Math.min(mBitmap.getHeight(), Math.round(rect.bottom)) - y;
        if (width <= 0 || height <= 0) {
            // No frame yet (the view was never laid out): the whole picture.
            return mBitmap;
        }
        return Bitmap.createBitmap(mBitmap, x, y, width, height);
    }

    /**
     * The frame may cover the picture as the ImageView displays it (scaled to fit).
     */
    private void updateOverlayBounds() {
        if (mBitmap == null) {
            return;
        }
        RectF shown = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // For example, a 2000×1000 bitmap fitted at scale 0.5 becomes 1000×500 on screen, shifted
        // by the matrix's translation.
        binding.imgCrop.getImageMatrix().mapRect(shown);
        shown.offset(binding.imgCrop.getPaddingLeft(), binding.imgCrop.getPaddingTop());
        binding.overlayCrop.setBounds(shown);
    }
}
