package com.bridetia.translate;

import java.net.URLEncoder;

final class TranslationFetchListener implements StringCallback {
    private JiazymActivity activity;

    TranslationFetchListener(JiazymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        AppHelper.saveString("翻译内容", result);
        activity.translatedText = result;
        try {
            activity.preferences.load(AppHelper.getString("JSON"));
            // Fills the %a placeholder of the stored 抬腕翻译API template with the percent-encoded
            // text. For example, q=%a becomes q=fish%20%26%20chips.
            activity.router.translate(AppHelper.replaceLiteral(activity.preferences.getValue("抬腕翻译API"), "%a", URLEncoder.encode(activity.translatedText, "UTF-8").replace("+", "%20")));
        } catch (Exception e) {
            activity.finish();
            activity.showMessage("翻译失败");
		}
    }
}
