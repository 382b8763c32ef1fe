/*
 * Timer callback that writes the current HH:mm time into its ShoucjActivity's timeView on each
 * tick.
 */
package com.bridetia.translate;

final class FavoritesTimeListener implements TimerCallback {
    private ShoucjActivity activity;

    FavoritesTimeListener(ShoucjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
    }
}
