/*
 * Click handler that finishes GuanyActivity and takes no other action.
 */
package com.bridetia.translate;

final class CloseListenerGuany implements ClickCallback {
    private GuanyActivity activity;

    CloseListenerGuany(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() { activity.finish(); }
}
