/*
 * Runs the owning DialogWrapper's negativeListener when set; DialogWrapper's own setNegativeButton
 * installs an empty listener instead of this one.
 */
package com.bridetia.translate;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface p1, int p2) {
		if (owner.negativeListener != null) {
			owner.negativeListener.onCancel();
		}
	}

	private DialogWrapper owner;

	public NegativeClickListener(DialogWrapper wrapper) {
		owner = wrapper;
	}
}
