/*
 * Timer callback that writes the current HH:mm time into its YinszcActivity's timeView on each
 * tick.
 */
package com.bridetia.translate;

final class PrivacyTimeListener implements TimerCallback {
    private YinszcActivity activity;

    PrivacyTimeListener(YinszcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
    }
}
