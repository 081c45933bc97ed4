// Stand-in for BGAQRCode's QRCodeView: a camera scan view with no camera. Starting and stopping the camera only
// changes its state; a code reaches the delegate when a test shows one to the camera (pointCameraAt) while the view
// is spotting, or when a picture is decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * Never called here, while BGAQRCode calls it as the camera picture's brightness changes.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private final ScanBoxView mScanBoxView;
    private boolean mCameraStarted;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * Only sets a flag; BGAQRCode's QRCodeView opens the device camera here.
     */
    public void startCamera() {
        mCameraStarted = true;
    }

    /** Stops the camera and with it the spotting. */
    public void stopCamera() {
        mCameraStarted = false;
        mSpotting = false;
    }

    /** Starts looking for codes in the camera picture; needs the camera started. */
    public void startSpotAndShowRect() {
        mSpotting = true;
    }

    /** The scan box has no separate QR style here. */
    public void changeToScanQRCodeStyle() {
    }

    /** There is no flashlight here. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * The camera sees a code with this content. While the camera runs and the view is spotting, it is
     * handed to the delegate and spotting ends until startSpotAndShowRect is called again. Returns
     * whether it was delivered.
     */
    public boolean pointCameraAt(String content) {
        if (!mCameraStarted || !mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(content);
        return true;
    }
}
