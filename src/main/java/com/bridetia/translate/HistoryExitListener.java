/*
 * Click callback that finishes its LisjlActivity, closing that screen.
 */
package com.bridetia.translate;

final class HistoryExitListener implements ClickCallback {
    private LisjlActivity activity;

    HistoryExitListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
