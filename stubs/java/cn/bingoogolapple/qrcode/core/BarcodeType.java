// Stand-in for BGAQRCode's BarcodeType: which barcode formats a scan accepts.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
