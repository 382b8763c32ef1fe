/*
 * Gesture listener for the GestureDetector that ViewWrapper creates. It reports double taps,
 * flings, scrolls and confirmed single taps as handled without acting on them.
 * TouchGestureListener ignores those results.
 */
package com.bridetia.translate;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	@Override
	public final boolean onDoubleTap(MotionEvent p1) {
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent p1, MotionEvent p2, float p3, float p4) {
		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent p1, MotionEvent p2, float p3, float p4) {
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent p1) {
		return true;
	}
}
