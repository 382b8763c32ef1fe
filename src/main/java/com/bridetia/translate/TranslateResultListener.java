/*
 * Displays an incoming translation in FanyjgActivity and adjusts the favorite controls to match.
 */
package com.bridetia.translate;

final class TranslateResultListener implements StringCallback {
    private FanyjgActivity activity;

    TranslateResultListener(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        activity.resultTextView.setText2(result);
        // Looks up the escaped source text, the same key FavoriteListener stores under, so a pair
        // that is already saved disables favoriting.
        if (activity.favoritesStore.hasItem(AppHelper.toUnicodeEscapes(AppHelper.getString("翻译内容")))) {
            activity.favoriteButton.disable();
            activity.replyButton.setMarginBottom(35);
        }
    }
}
