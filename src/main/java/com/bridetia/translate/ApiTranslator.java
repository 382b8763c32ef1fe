/*
 * Runs HttpUtil.get on the given address and reports the response text or a failure through its
 * public callbacks.
 */
package com.bridetia.translate;

public final class ApiTranslator extends ViewBase {

	public ErrorCallback errorCallback;

	public ResultCallback resultCallback;

	public final void translate(String text) {
		HttpUtil.get(text, new ApiCallbackAdapter(this));
	}
}
