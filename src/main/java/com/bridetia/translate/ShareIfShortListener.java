/*
 * Opens the qrSaveActivity page with the displayed translation, or refuses when the text is too
 * long.
 */
package com.bridetia.translate;

final class ShareIfShortListener implements ClickCallback {
    private FanyjgActivity activity;

    ShareIfShortListener(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The limit is inclusive: a 250-char result opens the page, and a 251-char result shows
        // the message.
        if (activity.resultTextView.getText2().length() <= 250) {
            activity.openPage(activity.qrSaveActivity, activity.resultTextView.getText2());
        } else {
            activity.showMessage("翻译结果太长，无法发送。");
        }
    }
}
