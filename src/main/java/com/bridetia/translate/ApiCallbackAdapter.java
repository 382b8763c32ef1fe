/*
 * Forwards HttpUtil outcomes to an ApiTranslator's error and result callbacks, passing on only the
 * response text and skipping a callback that is null.
 */
package com.bridetia.translate;

final class ApiCallbackAdapter implements RequestCallback {
	@Override public final void onError() {
		if (translator.errorCallback != null) {
			translator.errorCallback.onError();
		}
	}

	@Override public final void onSuccess(String text, byte[] data) {
		if (translator.resultCallback != null) {
			translator.resultCallback.onResult(text);
		}
	}

	private ApiTranslator translator;

	ApiCallbackAdapter(ApiTranslator translator) {
		this.translator = translator;
	}
}
