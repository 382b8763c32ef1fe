/*
 * Click listener set by enableClick on any wrapped view; it forwards each click to the owner's
 * clickCallback when present.
 */
package com.bridetia.translate;

import android.view.View;

final class ClickDelegate implements View.OnClickListener {
	@Override public final void onClick(View p1) {
		if (owner.clickCallback != null) {
			owner.clickCallback.onClick();
		}
	}

	private ViewWrapper owner;

	ClickDelegate(ViewWrapper wrapper) {
		owner = wrapper;
	}
}
