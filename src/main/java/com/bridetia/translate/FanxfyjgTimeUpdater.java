/*
 * On each timer tick, writes the current time in the HH:mm pattern into the activity's clock view.
 */
package com.bridetia.translate;

final class FanxfyjgTimeUpdater implements TimerCallback{
	private FanxfyjgActivity activity;
	FanxfyjgTimeUpdater(FanxfyjgActivity activityIn){
		activity = activityIn;
	}
	
	@Override
	public void onTick() {
		activity.clockView.setText2(AppHelper.formatCurrentTime("HH:mm"));
	}
}
