/*
 * Timer callback that, on every tick, writes the current time as HH:mm, such as 14:05, into its
 * ShoucxxnrActivity's timeView.
 */
package com.bridetia.translate;

final class FavoriteContentTimeListener implements TimerCallback {
    private ShoucxxnrActivity activity;

    FavoriteContentTimeListener(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
    }
}
