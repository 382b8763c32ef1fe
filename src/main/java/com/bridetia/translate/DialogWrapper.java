/*
 * Configures an AlertDialog through a builder and creates the dialog on the first show. Later
 * shows reuse that dialog, so title, message and button changes made after it exists do not reach
 * it. setCancelable is the exception and updates both builder and dialog.
 */
package com.bridetia.translate;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWrapper extends ViewBase {

	private AlertDialog dialog;

	public AlertDialog.Builder builder;

	public PositiveCallback positiveListener;

	public NegativeCallback negativeListener;

	public final void show() {
		if (dialog == null) {
			dialog = builder.create();
		}
		dialog.show();

	}

	public final void setTitle(String text) {
		builder.setTitle(text);
	}

	public final void setMessage(String text) {
		builder.setMessage(text);
	}

	public final void setPositiveButton(String text) {
		builder.setPositiveButton(text, new PositiveClickListener(this));
	}

	public final void setNegativeButton(String text) {
		// The negative button gets a no-op listener, so clicking it only dismisses the dialog.
		builder.setNegativeButton(text, new EmptyClickListener());
	}

	public DialogWrapper(Context context) {
		super(context);
		builder = new AlertDialog.Builder(context);
	}

	public final void setCancelable(boolean cancelable) {
		builder.setCancelable(cancelable);
		if (dialog != null) {
			dialog.setCancelable(cancelable);
		}
	}

}
