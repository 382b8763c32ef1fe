/*
 * Click callback that finishes its ShoucjActivity, closing that screen.
 */
package com.bridetia.translate;

final class FavoritesExitListener implements ClickCallback {
    private ShoucjActivity activity;

    FavoritesExitListener(ShoucjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
