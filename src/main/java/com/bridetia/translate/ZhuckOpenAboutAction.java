package com.bridetia.translate;

/**
 * On click, asks the activity to open its about screen through openPage, with no extra argument.
 */
final class ZhuckOpenAboutAction implements ClickCallback{
  private ZhuckActivity activity;
  ZhuckOpenAboutAction(ZhuckActivity activityIn){
	activity = activityIn;
  }
  @Override
  public void onClick() {
	activity.openPage(activity.aboutScreen);
  }
}
