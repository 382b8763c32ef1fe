/*
 * Click callback bound at construction to one MainActivity, whose exit method runs on every click.
 */
package com.bridetia.translate;

final class MainExitListener implements ClickCallback {
    private MainActivity activity;

    MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Delegates entirely to MainActivity.exitApp.
        activity.exitApp();
    }
}
