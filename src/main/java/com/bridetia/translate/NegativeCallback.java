/*
 * Callback run when a dialog's negative action is chosen.
 */
package com.bridetia.translate;

public interface NegativeCallback {

	void onCancel();

}
