package com.bridetia.translate;

final class TermsAgreeListener implements ClickCallback {
    private MainActivity activity;

    TermsAgreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Acceptance under 服务条款 is committed before this screen closes and mainPage opens.
        AppHelper.saveBoolean("服务条款", true);
        activity.finish();
        activity.openPage(activity.mainPage);
    }
}
