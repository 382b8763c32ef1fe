/*
 * Dialog button listener that does nothing; the dialog still dismisses itself on click.
 */
package com.bridetia.translate;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
	@Override public final void onClick(DialogInterface p1, int p2) {
	}
}
