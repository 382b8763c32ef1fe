/*
 * Wraps an AbsoluteLayout as a container. Each added child view is appended, raised above its
 * siblings and given a visibility round trip. Its layout params are then recorded and the wrapper
 * joins the children list.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteLayoutWrapper extends ContainerWrapper {

    @Override
    public final View createView() {
        return new AbsoluteLayout(context);
    }

    @Override
    public final void addChild(final ViewBase b) {
        // Only ViewWrapper children are attached; any other ViewBase is silently ignored.
        if (b instanceof ViewWrapper) {
            ViewWrapper v = (ViewWrapper) b;
            super.getViewGroup().addView(v.getView());
            v.view.bringToFront();
            // Toggle the visibility back and forth, ending in the original state.
            if (v.view.getVisibility() == View.VISIBLE) {
                v.view.setVisibility(View.INVISIBLE);
                v.view.setVisibility(View.VISIBLE);
            } else {
                v.view.setVisibility(View.VISIBLE);
                v.view.setVisibility(View.INVISIBLE);
            }
            // Recording the params after addView keeps the AbsoluteLayout params the parent
            // assigned, so the child's later setWidth and setHeight store raw values instead of
            // converting dp.
            v.saveLayoutParams();
            children.add(v);
        }
    }

    public AbsoluteLayoutWrapper(Context context) {
        super(context);
    }

    @Override
    public final View getView() {
        return super.getViewGroup();
    }
}
