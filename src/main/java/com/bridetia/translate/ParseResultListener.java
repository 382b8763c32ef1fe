/*
 * Parses the returned text into JiazymActivity's data store and opens the result page with the
 * unescaped data value, showing 翻译失败 if any step throws.
 */
package com.bridetia.translate;

final class ParseResultListener implements ResultCallback {
    private JiazymActivity activity;

    ParseResultListener(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        // This runs before parsing, so the activity closes whether parsing succeeds or fails.
        activity.finish();
        try {
            activity.dataStore.load(result);
            activity.openPage(activity.resultActivity, AppHelper.fromUnicodeEscapes(activity.dataStore.getValue("data")));
		} catch (Exception e) {
            activity.showMessage("翻译失败");
		}
    }
}
