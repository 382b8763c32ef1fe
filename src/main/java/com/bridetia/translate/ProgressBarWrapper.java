/*
 * Wraps a ProgressBar and tints its indeterminate spinner.
 */
package com.bridetia.translate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarWrapper extends ViewWrapper {

	@Override
	public final View createView() {
		return new ProgressBar(context);
	}

	/**
	 * Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
	 * IllegalArgumentException otherwise; SRC_ATOP recolors only the drawable's opaque pixels.
	 */
	public final void setIndicatorColor(String colorCode) {
		int color = Color.parseColor(colorCode);
		getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
	}

	public ProgressBarWrapper(Context context) {
		super(context);
	}

	public final ProgressBar getProgressBar() {
		return (ProgressBar) super.getView();
	}
}
