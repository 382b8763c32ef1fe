/*
 * Click handler that asks GuanyActivity to open the page held in its donateActivity field.
 */
package com.bridetia.translate;

final class OpenDonateListener implements ClickCallback {
    private GuanyActivity activity;

    OpenDonateListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openPage(activity.donateActivity);
    }
}
