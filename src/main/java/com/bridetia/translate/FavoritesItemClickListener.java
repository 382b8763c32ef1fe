/*
 * On item click, escapes the shown text to find its favoriteStore value, unescapes that value and
 * opens contentPage with it.
 */
package com.bridetia.translate;

final class FavoritesItemClickListener implements IndexCallback {
    private ShoucjActivity activity;

    FavoritesItemClickListener(ShoucjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index) {
        activity.openPage(activity.contentPage, AppHelper.fromUnicodeEscapes(activity.favoriteStore.getValue(AppHelper.toUnicodeEscapes(activity.favoriteList.getItem(index)))));
    }
}
