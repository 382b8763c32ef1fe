/*
 * Error callback for FanxfyjzActivity that finishes the activity first, then shows the 翻译失败
 * (translation failed) message.
 */
package com.bridetia.translate;

final class TranslateFailListener implements ErrorCallback {
    private FanxfyjzActivity activity;

    TranslateFailListener(FanxfyjzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        activity.finish();
        activity.showMessage("翻译失败");
    }
}
