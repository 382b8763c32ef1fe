/*
 * Confirm callback that removes the history entry at selectedIndex, saves the store's items under
 * 历史记录, shows a notice, then reloads and redraws the list.
 */
package com.bridetia.translate;

final class HistoryDeleteConfirmListener implements PositiveCallback {
    private LisjlActivity activity;

    HistoryDeleteConfirmListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Store keys are escaped text, so the visible item goes through toUnicodeEscapes first.
        activity.historyStore.remove(AppHelper.toUnicodeEscapes(activity.historyList.getItem(activity.selectedIndex)));
        AppHelper.saveString("历史记录", activity.historyStore.items.toString());
        activity.showMessage("已删除此项");
        activity.loadHistory();
        activity.historyList.refresh();
    }
}
