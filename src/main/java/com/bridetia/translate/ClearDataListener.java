/*
 * Handles a confirm callback by erasing every stored preference, then either finishing the clear
 * or reporting that it failed.
 */
package com.bridetia.translate;

final class ClearDataListener implements PositiveCallback {
    private GuanyActivity activity;

    ClearDataListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AppHelper.prefsEditor.clear();
        // A false result from commit leads to the dialog that asks the user to clear the data by
        // hand.
        if (AppHelper.prefsEditor.commit()) {
            activity.finishClear();
		} else {
            activity.showDialog("撤回失败", "请手动前往设备\"应用管理-抬腕翻译-清除数据\"删除应用数据。十分感谢你使用抬腕翻译，期待下次见面！");
		}
    }
}
