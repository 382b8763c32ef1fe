package com.bridetia.translate;

final class RevokePrivacyConfirmListener implements PositiveCallback {
    private GuanyActivity activity;

    RevokePrivacyConfirmListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // This is a second, non-cancelable confirmation, shown on bottomAdView rather than adView.
        activity.bottomAdView.setTitle("隐私政策撤回同意");
        activity.bottomAdView.setMessage("这是最后一次确认，撤销同意后应用数据将被删除且无法恢复。");
        activity.bottomAdView.setPositiveButton("继续并退出抬腕翻译");
        activity.bottomAdView.setNegativeButton("取消");
        activity.bottomAdView.setCancelable(false);
        activity.bottomAdView.show();
    }
}
