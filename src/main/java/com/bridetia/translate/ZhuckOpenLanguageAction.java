package com.bridetia.translate;

/**
 * On click, asks the activity to open its language screen through openPage, with no extra
 * argument.
 */
final class ZhuckOpenLanguageAction implements ClickCallback{
  private ZhuckActivity activity;
  ZhuckOpenLanguageAction(ZhuckActivity activityIn){
	activity = activityIn;
  }
  @Override
  public void onClick() {
	activity.openPage(activity.languageScreen);
  }
}
