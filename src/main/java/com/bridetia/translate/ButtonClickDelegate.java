/*
 * Click listener that ViewWrapper installs on Button views; each click runs the owner's
 * clickCallback if one is set.
 */
package com.bridetia.translate;

import android.view.View;

final class ButtonClickDelegate implements View.OnClickListener {
	@Override public final void onClick(View p1) {
		if (owner.clickCallback != null) {
			owner.clickCallback.onClick();
		}
	}

	private ViewWrapper owner;

	ButtonClickDelegate(ViewWrapper wrapper) {
		owner = wrapper;
	}
}
