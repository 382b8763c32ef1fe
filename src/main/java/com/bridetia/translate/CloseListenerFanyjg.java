/*
 * Click callback that closes FanyjgActivity by calling its finish method and does nothing else.
 */
package com.bridetia.translate;

final class CloseListenerFanyjg implements ClickCallback {
    private FanyjgActivity activity;

    CloseListenerFanyjg(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() { activity.finish(); }
}
