/*
 * Callback that takes no arguments and returns nothing.
 */
package com.bridetia.translate;

public interface VoidCallback {

	void invoke();

}
