/*
 * On an error callback, closes JiazymActivity and then shows the 翻译失败 (translation failed)
 * message.
 */
package com.bridetia.translate;

final class JiazymFailListener implements ErrorCallback {
    private JiazymActivity activity;

    JiazymFailListener(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        activity.finish();
        activity.showMessage("翻译失败");
    }
}
