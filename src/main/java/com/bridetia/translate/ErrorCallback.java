/*
 * Callback with no arguments, run when a request fails.
 */
package com.bridetia.translate;

public interface ErrorCallback {

	void onError();

}
