package com.bridetia.translate;

/**
 * On click, asks the activity to open its history screen through openPage, with no extra argument.
 */
final class ZhuckOpenHistoryAction implements ClickCallback{
  private ZhuckActivity activity;
  ZhuckOpenHistoryAction(ZhuckActivity activityIn){
	activity = activityIn;
  }
  @Override
  public void onClick() {
	activity.openPage(activity.historyScreen);
  }
}
