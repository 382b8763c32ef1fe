/*
 * Click callback that finishes its XuanzyyActivity, closing that screen.
 */
package com.bridetia.translate;

final class LanguageExitListener implements ClickCallback {
    private XuanzyyActivity activity;

    LanguageExitListener(XuanzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
