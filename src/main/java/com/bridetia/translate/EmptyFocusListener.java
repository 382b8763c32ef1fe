/*
 * Focus listener that ignores every focus change; ViewWrapper sets it on Button views.
 */
package com.bridetia.translate;

import android.view.View;

final class EmptyFocusListener implements View.OnFocusChangeListener {
	@Override public final void onFocusChange(View p1, boolean p2) {
	}
}
