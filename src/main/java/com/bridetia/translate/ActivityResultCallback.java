/*
 * Finishes FanxfyjzActivity, then parses the result into its data store and opens the unescaped
 * "data" value with reverseActivity; any exception shows a fixed message instead.
 */
package com.bridetia.translate;

final class ActivityResultCallback implements ResultCallback {
	@Override public final void onResult(String text) {
		activity.finish();
		try {
			activity.dataStore.load(text);
			activity.openPage(activity.reverseActivity, AppHelper.fromUnicodeEscapes(activity.dataStore.getValue("data")));
		} catch (Exception e) {
			activity.showMessage("\u7ffb\u8bd1\u5931\u8d25");
		}
	}

	private FanxfyjzActivity activity;

	ActivityResultCallback(FanxfyjzActivity activity) {
		this.activity = activity;
	}
}
