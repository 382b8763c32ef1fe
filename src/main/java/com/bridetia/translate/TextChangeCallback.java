/*
 * Callback with no arguments, run on each change to an edit field's text.
 */
package com.bridetia.translate;

public interface TextChangeCallback {

	void onTextChanged();

}
