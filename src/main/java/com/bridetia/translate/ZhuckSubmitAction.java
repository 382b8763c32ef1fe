package com.bridetia.translate;

final class ZhuckSubmitAction implements ClickCallback{
  private ZhuckActivity activity;
  ZhuckSubmitAction(ZhuckActivity activityIn){
	activity = activityIn;
  }
  @Override
  public void onClick() {
	// Empty input is ignored; otherwise the translating screen opens with it.
	if (!activity.inputEdit.getText2().isEmpty()) {
	  activity.openPage(activity.translatingScreen,activity.inputEdit.getText2());
	}
  }
}
