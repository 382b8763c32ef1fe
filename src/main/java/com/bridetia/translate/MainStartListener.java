package com.bridetia.translate;

final class MainStartListener implements TimerCallback {
    private MainActivity activity;

    MainStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Calls splashTimer.start(0), then closes this screen and opens mainPage.
        activity.splashTimer.start(0);
        activity.finish();
        activity.openPage(activity.mainPage);
    }
}
