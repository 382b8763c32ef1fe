package com.bridetia.translate;

final class ShareBListener implements ClickCallback {
    private GuanyActivity activity;

    ShareBListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the donate page without passing any extra data.
        activity.openPage(activity.donateActivity);
    }
}
