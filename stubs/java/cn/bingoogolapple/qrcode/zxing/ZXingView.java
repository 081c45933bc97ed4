// Stand-in for BGAQRCode's ZXingView: the QRCodeView whose pictures are decoded with ZXing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    private BarcodeType mBarcodeType = BarcodeType.ALL;
    private Map<DecodeHintType, Object> mHints;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Which formats decodeQRCode accepts; hints, when given, are passed to ZXing as they are. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hints) {
        mBarcodeType = barcodeType;
        mHints = hints;
    }

    /**
     * Decodes the code in the picture at this path and hands its text to the delegate, or null when
     * the picture cannot be read or holds no code.
     */
    public void decodeQRCode(String picturePath) {
        // Decodes synchronously on the calling thread; BGAQRCode's ZXingView decodes in a
        // background task and reports on the main thread.
        String result = decode(BitmapFactory.decodeFile(picturePath));
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    private String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (mHints != null) {
            hints.putAll(mHints);
        } else if (mBarcodeType == BarcodeType.ONLY_QR_CODE) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
