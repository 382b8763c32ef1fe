package com.bridetia.translate;

final class ShareAltListener implements ClickCallback {
    private GuanyActivity activity;

    ShareAltListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() { activity.openPage(activity.privacyActivity); }
}
