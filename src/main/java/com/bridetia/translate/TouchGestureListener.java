/*
 * Feeds every touch event to the owner's gestureDetector and returns false, so the view still
 * handles the touch itself, clicks included.
 */
package com.bridetia.translate;

import android.view.MotionEvent;
import android.view.View;

final class TouchGestureListener implements View.OnTouchListener {
	@Override public final boolean onTouch(View p1, MotionEvent p2) {
		owner.gestureDetector.onTouchEvent(p2);
		return false;
	}

	private ViewWrapper owner;

	TouchGestureListener(ViewWrapper wrapper) {
		owner = wrapper;
	}
}
