package com.bridetia.translate;

/**
 * Click handler that passes straight on to the activity's load method and keeps no state of its
 * own.
 */
final class ZhuckLoadAction implements ClickCallback{
  private ZhuckActivity activity;
  ZhuckLoadAction(ZhuckActivity activityIn){
	activity = activityIn;
  }
  @Override
  public void onClick() {
	activity.load();
  }
}
