package com.bridetia.translate;

final class MainActionListener implements ClickCallback {
    private MainActivity activity;

    MainActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Delegates entirely to MainActivity.enterApp.
        activity.enterApp();
    }
}
