/*
 * Timer callback that writes the current HH:mm time into its LisjlActivity's timeView on each
 * tick.
 */
package com.bridetia.translate;

final class HistoryTimeListener implements TimerCallback {
    private LisjlActivity activity;

    HistoryTimeListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
    }
}
