/*
 * Keeps the GuanyActivity time label current by setting it to the time formatted as HH:mm on each
 * tick.
 */
package com.bridetia.translate;

final class ClockTickListenerGuany implements TimerCallback {
    private GuanyActivity activity;

    ClockTickListenerGuany(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() { activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm")); }
}
