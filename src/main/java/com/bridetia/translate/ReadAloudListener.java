package com.bridetia.translate;

final class ReadAloudListener implements StringCallback {
    private FasdsjActivity activity;

    ReadAloudListener(FasdsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) { activity.qrImageView.setImageBytes(QrCodeEncoder.createQrCodeBytes(result)); }
}
