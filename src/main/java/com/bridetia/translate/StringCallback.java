/*
 * Callback receiving a single string; ApiResponseListener treats it as text to translate.
 */
package com.bridetia.translate;

public interface StringCallback {

	void onResult(String str);

}
