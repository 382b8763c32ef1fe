/*
 * Click handler that closes the FanxfyjgActivity it was built with by finishing it.
 */
package com.bridetia.translate;

final class BackClickListener implements ClickCallback {
    private FanxfyjgActivity activity;
    BackClickListener(FanxfyjgActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick() { activity.finish(); }
}
