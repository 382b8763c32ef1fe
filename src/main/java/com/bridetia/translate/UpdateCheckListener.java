/*
 * Checks for an update on click: shows a progress dialog, loads the stored JSON settings and
 * compares 抬腕翻译版本 with the installed version code.
 */
package com.bridetia.translate;

import android.app.ProgressDialog;

final class UpdateCheckListener implements ClickCallback {
    private GuanyActivity activity;

    UpdateCheckListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // The dialog is created once and reused on later clicks.
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
		}
        activity.progressDialog.setMessage("正在检查");
        activity.progressDialog.show();
        try {
            if (activity.progressDialog != null) activity.progressDialog.dismiss();
            // An empty stored JSON string skips the check, so no message appears.
            if (AppHelper.getString("JSON").compareTo("") != 0) {
                activity.settingsStore.load(AppHelper.getString("JSON"));
                // The stored version differs from the installed version code
                if (activity.settingsStore.getValue("抬腕翻译版本").compareTo(AppHelper.toText(AppHelper.getVersionCode(activity))) != 0) {
                    // Any difference, higher or lower, counts as an update, because the versions
                    // are compared as text.
                    activity.showDialog("有新版本可用", "请前往抬腕应用商店更新");
                    return;
				}
                activity.showMessage("已是最新版本");
			}
		} catch (Exception e) {
            activity.showMessage("检查更新失败，请到Velmora入驻平台查询最新信息防止失联。");
		}
    }
}
