package com.bridetia.translate;

/**
 * On confirmation, stores false under the 展示付款码 key first, then opens the activity's donate
 * screen.
 */
final class ZhuckPaymentCodeClickListener implements PositiveCallback{
	private ZhuckActivity activity;
	ZhuckPaymentCodeClickListener(ZhuckActivity activityIn){
		activity = activityIn;
	}
	@Override
	public void onConfirm() {
		AppHelper.saveBoolean("展示付款码",false);
		activity.openPage(activity.donateScreen);
	}
}
