package com.bridetia.translate;

/**
 * Closes the YinszcActivity when clicked by calling finish on the stored activity.
 */
final class YinszcCloseAction implements ClickCallback{
	private YinszcActivity activity;
	YinszcCloseAction(YinszcActivity activityIn){
		activity = activityIn;
	}
	@Override
	public void onClick() {
		activity.finish();
	}

}
