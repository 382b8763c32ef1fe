/*
 * Always returns true, so each long press counts as handled and goes no further.
 */
package com.bridetia.translate;

import android.view.View;

final class ConsumingLongClickListener implements View.OnLongClickListener {
	@Override public final boolean onLongClick(View p1) {
		return true;
	}
}
