/*
 * Timer callback that writes the current HH:mm time into its XuanzyyActivity's timeView on each
 * tick.
 */
package com.bridetia.translate;

final class LanguageTimeListener implements TimerCallback {
    private XuanzyyActivity activity;

    LanguageTimeListener(XuanzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
    }
}
