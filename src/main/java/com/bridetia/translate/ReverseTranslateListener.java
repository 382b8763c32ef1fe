/*
 * Click callback that opens reverseProgressActivity, passing it the text resultTextView shows at
 * the moment of the click.
 */
package com.bridetia.translate;

final class ReverseTranslateListener implements ClickCallback {
    private FanyjgActivity activity;

    ReverseTranslateListener(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() { activity.openPage(activity.reverseProgressActivity, activity.resultTextView.getText2()); }
}
