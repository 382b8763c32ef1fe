/*
 * Second step of revoking privacy consent: confirming the first dialog fills revokeConfirmDialog
 * with a final warning that app data will be deleted beyond recovery, with buttons to continue and
 * exit or to cancel.
 */
package com.bridetia.translate;

final class RevokePrivacyConfirmListener implements PositiveCallback {
    private GuanyActivity activity;

    RevokePrivacyConfirmListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // This is a second, non-cancelable confirmation, shown on revokeConfirmDialog rather than
        // revokeDialog.
        activity.revokeConfirmDialog.setTitle("隐私政策撤回同意");
        activity.revokeConfirmDialog.setMessage("这是最后一次确认，撤销同意后应用数据将被删除且无法恢复。");
        activity.revokeConfirmDialog.setPositiveButton("继续并退出抬腕翻译");
        activity.revokeConfirmDialog.setNegativeButton("取消");
        activity.revokeConfirmDialog.setCancelable(false);
        activity.revokeConfirmDialog.show();
    }
}
