/*
 * On long press, stores the index in selectedIndex, where FavoritesDeleteConfirmListener reads it,
 * then shows footerView as a cancelable remove dialog with confirm and cancel buttons.
 */
package com.bridetia.translate;

final class FavoritesItemLongClickListener implements IndexLongCallback {
    private ShoucjActivity activity;

    FavoritesItemLongClickListener(ShoucjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int index) {
        activity.selectedIndex = index;
        activity.footerView.setTitle("移除收藏");
        activity.footerView.setMessage("将此项目从收藏夹中移除");
        activity.footerView.setPositiveButton("确定");
        activity.footerView.setNegativeButton("取消");
        activity.footerView.setCancelable(true);
        activity.footerView.show();
    }
}
