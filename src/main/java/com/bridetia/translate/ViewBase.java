/*
 * Root of all wrappers: holds the Context, converts dp to pixels and offers no-op size and margin
 * setters that ViewWrapper overrides.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;

public class ViewBase {

	public Context context;

	public ViewBase() {
	}

	public ViewBase(final Context context) {
		this.context = context;
	}

	/**
	 * Rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5 + 0.5 = 5 px.
	 */
	public final int toPx(final int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setWidth(final int width) {
	}

	public void setHeight(final int height) {

	}

	/**
	 * Returns a new GONE placeholder on each call, or null when no context was given.
	 */
	public View getView() {
		if (context != null) {
			View v = new View(context);
			v.setVisibility(View.GONE);
			return v;
		}
		return null;
	}

	public void setMarginLeft(final int margin) {
	}

	public void setMarginTop(final int margin) {
	}

	public void setMarginRight(final int margin) {
	}

	public void setMarginBottom(final int margin) {
	}
}
