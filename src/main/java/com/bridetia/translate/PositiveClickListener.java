/*
 * Listener from DialogWrapper.setPositiveButton; it reads positiveListener at click time, so the
 * callback may be set after the button.
 */
package com.bridetia.translate;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	@Override public final void onClick(DialogInterface p1, int p2) {
		if (owner.positiveListener != null) {
			owner.positiveListener.onConfirm();
		}
	}

	private DialogWrapper owner;

	PositiveClickListener(DialogWrapper wrapper) {
		owner = wrapper;
	}
}
