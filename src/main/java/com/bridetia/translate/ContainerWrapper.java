/*
 * Base for wrappers around a ViewGroup: addChild attaches a child wrapper's view, records the
 * layout params the group gave it and keeps the wrapper in children.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWrapper extends ViewWrapper {

    /**
     * Holds only ViewWrapper instances, in the order they were added.
     */
    List children = new ArrayList();

    public void addChild(final ViewBase child) {
        if (child instanceof ViewWrapper) {
            ViewWrapper v = (ViewWrapper) child;
            // Adding first lets the group convert or create the child's params before
            // saveLayoutParams reads them.
            getViewGroup().addView(v.getView());
            v.saveLayoutParams();
            children.add(v);
        }
    }

    public ViewGroup getViewGroup() {
        return (ViewGroup) super.getView();
    }

    public ContainerWrapper(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return getViewGroup();
    }

}
