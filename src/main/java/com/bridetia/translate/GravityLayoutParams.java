package com.bridetia.translate;

import android.view.ViewGroup;

/**
 * Layout params that carry a gravity, which ViewWrapper.centerGravity sets.
 */
public class GravityLayoutParams extends ViewGroup.LayoutParams {

    public int gravity;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}
