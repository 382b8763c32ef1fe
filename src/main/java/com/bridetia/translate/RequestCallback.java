package com.bridetia.translate;

/**
 * Receives the answer of an HttpUtil request on the main thread: its UTF-8 text and its bytes.
 */
public interface RequestCallback {
	void onError();

	void onSuccess(String text, byte[] data);
}
