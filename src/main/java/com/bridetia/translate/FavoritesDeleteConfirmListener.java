/*
 * Confirm callback that removes the favorite at selectedIndex, saves the store's items under 收藏内容,
 * shows a notice, then reloads and redraws the list.
 */
package com.bridetia.translate;

final class FavoritesDeleteConfirmListener implements PositiveCallback {
    private ShoucjActivity activity;

    FavoritesDeleteConfirmListener(ShoucjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The store is keyed by escaped text, so the visible item is escaped before removal.
        activity.favoriteStore.remove(AppHelper.toUnicodeEscapes(activity.favoriteList.getItem(activity.selectedIndex)));
        AppHelper.saveString("收藏内容", activity.favoriteStore.items.toString());
        activity.showMessage("已删除此收藏项");
        activity.loadFavorites();
        activity.favoriteList.refresh();
    }
}
