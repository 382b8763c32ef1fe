/*
 * Container wrapper over a ScrollView; its accessors all return that ScrollView. A ScrollView
 * holds a single child, so a second addChild throws IllegalStateException.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewWrapper extends ContainerWrapper {

	@Override
	public final View createView() {
		return new ScrollView(context);
	}

	public ScrollViewWrapper(Context context) {
		super(context);
	}

	public final ScrollView getScrollView() {
		return (ScrollView) super.getViewGroup();
	}

	@Override
	public final View getView() {
		return super.getViewGroup();
	}
}
