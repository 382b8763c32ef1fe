/*
 * Callback that receives the text of a successful response.
 */
package com.bridetia.translate;

public interface ResultCallback {

	void onResult(String text);

}
