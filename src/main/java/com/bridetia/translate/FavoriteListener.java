/*
 * Saves the source text and the displayed translation, both Unicode-escaped, as a favorite pair,
 * stores the serialized collection under 收藏内容, then disables the button.
 */
package com.bridetia.translate;

final class FavoriteListener implements ClickCallback {
    private FanyjgActivity activity;

    FavoriteListener(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.favoritesStore.put(AppHelper.toUnicodeEscapes(AppHelper.getString("翻译内容")), AppHelper.toUnicodeEscapes(activity.resultTextView.getText2()));
        AppHelper.saveString("收藏内容", activity.favoritesStore.items.toString());
        activity.showMessage("收藏成功");
        activity.favoriteButton.disable();
        // This is the same margin TranslateResultListener sets when the text is already a
        // favorite, so both paths end with the same layout.
        activity.replyButton.setMarginBottom(35);
    }
}
