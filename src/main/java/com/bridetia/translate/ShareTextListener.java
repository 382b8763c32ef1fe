package com.bridetia.translate;

final class ShareTextListener implements ClickCallback {
    private FanyjgActivity activity;

    ShareTextListener(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() { activity.openPage(activity.reverseProgressActivity, activity.resultTextView.getText2()); }
}
