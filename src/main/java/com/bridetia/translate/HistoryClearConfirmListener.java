/*
 * When its onCancel runs, deletes the whole 历史记录 preference, commits, shows a notice, then reloads
 * and redraws the history list.
 */
package com.bridetia.translate;

final class HistoryClearConfirmListener implements NegativeCallback {
    private LisjlActivity activity;

    HistoryClearConfirmListener(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        AppHelper.prefsEditor.remove("历史记录");
        AppHelper.prefsEditor.commit();
        activity.showMessage("已清空最近项目");
        activity.loadHistory();
        activity.historyList.refresh();
    }
}
