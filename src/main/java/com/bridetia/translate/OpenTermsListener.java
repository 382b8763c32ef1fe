/*
 * Click callback that makes a GuanyActivity open its privacyActivity page, passing no text.
 */
package com.bridetia.translate;

final class OpenTermsListener implements ClickCallback {
    private GuanyActivity activity;

    OpenTermsListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() { activity.openPage(activity.privacyActivity); }
}
