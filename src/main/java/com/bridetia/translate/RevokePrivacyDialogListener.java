/*
 * First step of revoking privacy consent: a click fills revokeDialog with a notice that local
 * usage data, settings and tutorials included, will be erased while cloud-side translation records
 * remain, then shows it.
 */
package com.bridetia.translate;

final class RevokePrivacyDialogListener implements ClickCallback {
    private GuanyActivity activity;

    RevokePrivacyDialogListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.revokeDialog.setTitle("隐私政策撤回同意");
        activity.revokeDialog.setMessage("抬腕隐私保护已开启，Velmora不会收集你的信息。如你仍然需要撤回同意，请轻点\"继续\"以清除应用使用过程中所产生的所有记录。请注意，这将删除应用的所有使用数据 (包括但不限于设置、引导教程等) 且无法恢复。部分内容 (如翻译记录) 在云端完成，由于技术限制，这些数据不会被删除。");
        activity.revokeDialog.setPositiveButton("继续");
        activity.revokeDialog.setNegativeButton("取消");
        activity.revokeDialog.setCancelable(false);
        activity.revokeDialog.show();
    }
}
