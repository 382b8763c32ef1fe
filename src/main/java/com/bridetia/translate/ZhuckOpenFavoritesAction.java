package com.bridetia.translate;

/**
 * On click, asks the activity to open its favorites screen through openPage, with no extra
 * argument.
 */
final class ZhuckOpenFavoritesAction implements ClickCallback{
  private ZhuckActivity activity;
  ZhuckOpenFavoritesAction(ZhuckActivity activityIn){
	activity = activityIn;
  }
  @Override
  public void onClick() {
	activity.openPage(activity.favoritesScreen);
  }
}
