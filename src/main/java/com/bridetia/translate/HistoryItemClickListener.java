/*
 * On item click, opens translatingActivity with the history item's text as shown, with no escape
 * conversion.
 */
package com.bridetia.translate;

final class HistoryItemClickListener implements IndexCallback {
    private LisjlActivity activity;

    HistoryItemClickListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index) {
        activity.openPage(activity.translatingActivity, activity.historyList.getItem(index));
    }
}
