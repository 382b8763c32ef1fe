/*
 * On each timer tick, writes the current time in the HH:mm pattern into the activity's timeText
 * view.
 */
package com.bridetia.translate;

final class ZansewmTimeUpdater implements TimerCallback{
	private ZansewmActivity activity;
	ZansewmTimeUpdater(ZansewmActivity activityIn){
		activity = activityIn;
	}

	@Override
	public void onTick() {
		activity.timeText.setText2(AppHelper.formatCurrentTime("HH:mm"));
	}
}
