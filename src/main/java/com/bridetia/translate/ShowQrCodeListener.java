/*
 * Result callback that renders the received text as QR code bytes and shows them in qrImageView.
 */
package com.bridetia.translate;

final class ShowQrCodeListener implements StringCallback {
    private FasdsjActivity activity;

    ShowQrCodeListener(FasdsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) { activity.qrImageView.setImageBytes(QrCodeEncoder.createQrCodeBytes(result)); }
}
