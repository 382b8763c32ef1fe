/*
 * Receives text to translate, stores it on the activity, builds the request address from a stored
 * API setting and hands that address to the activity's router.
 */
package com.bridetia.translate;

import java.net.URLEncoder;

final class ApiResponseListener implements StringCallback {
	@Override public final void onResult(String text) {
		activity.translatedText = text;
		try {
			// Preferences are reloaded before the API setting is read; URLEncoder writes spaces as
			// "+", so the replace turns them into %20, while a literal plus is already %2B: "a
			// b+c" becomes "a%20b%2Bc".
			activity.preferences.load(AppHelper.getString("JSON"));
			// Fill the percent-encoded text into the "%a" placeholder of the configured API address.
			activity.router.translate(AppHelper.replaceLiteral(activity.preferences.getValue("\u62ac\u8155\u7ffb\u8bd1API"), "%a", URLEncoder.encode(activity.translatedText, "UTF-8").replace("+", "%20")));
		} catch (Exception e) {
			// Any exception from loading, encoding or routing closes the activity and shows a
			// fixed message.
			activity.finish();
			activity.showMessage("\u7ffb\u8bd1\u5931\u8d25");
		}
	}

	private FanxfyjzActivity activity;

	ApiResponseListener(FanxfyjzActivity a) {
		activity = a;
	}
}
