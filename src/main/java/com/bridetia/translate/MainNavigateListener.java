/*
 * Click callback that opens the privacyPage held by its MainActivity.
 */
package com.bridetia.translate;

final class MainNavigateListener implements ClickCallback {
    private MainActivity activity;

    MainNavigateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openPage(activity.privacyPage);
    }
}
