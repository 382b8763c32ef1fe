/*
 * Click callback that saves false under 收藏夹教程 and then hides the activity's hintView.
 */
package com.bridetia.translate;

final class FavoritesTutorialListener implements ClickCallback {
    private ShoucjActivity activity;

    FavoritesTutorialListener(ShoucjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.saveBoolean("收藏夹教程", false);
        activity.hintView.setVisible(false);
    }
}
