/*
 * On each timer tick, rewrites the FanyjgActivity time label with the current time in the HH:mm
 * pattern, such as 09:05.
 */
package com.bridetia.translate;

final class ClockTickListenerFanyjg implements TimerCallback {
    private FanyjgActivity activity;

    ClockTickListenerFanyjg(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
    }
}
