/*
 * String callback that puts each result it receives into its ShoucxxnrActivity's titleView,
 * replacing the previous text.
 */
package com.bridetia.translate;

final class FavoriteContentTextListener implements StringCallback {
    private ShoucxxnrActivity activity;

    FavoriteContentTextListener(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        activity.titleView.setText2(result);
    }
}
