/*
 * Click callback that finishes the ShoucxxnrActivity it was given, closing that screen.
 */
package com.bridetia.translate;

final class FavoriteContentExitListener implements ClickCallback {
    private ShoucxxnrActivity activity;

    FavoriteContentExitListener(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
