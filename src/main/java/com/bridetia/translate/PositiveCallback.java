/*
 * Callback run when a dialog's positive button is clicked.
 */
package com.bridetia.translate;

public interface PositiveCallback {

	void onConfirm();

}
