/*
 * Container wrapper over a LinearLayout; children added through addChild get LinearLayout params,
 * which ViewWrapper's setWeight and centerGravity rely on.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutWrapper extends ContainerWrapper {

	@Override
	public final View createView() {
		return new LinearLayout(context);
	}

	/**
	 * Takes LinearLayout.HORIZONTAL or LinearLayout.VERTICAL.
	 */
	public final void setOrientation2(int orientation) {
		getLinearLayout().setOrientation(orientation);
	}

	public LinearLayoutWrapper(Context context) {
		super(context);
	}

	public final LinearLayout getLinearLayout() {
		return (LinearLayout) super.getViewGroup();
	}

	@Override
	public final View getView() {
		return super.getViewGroup();
	}
}
