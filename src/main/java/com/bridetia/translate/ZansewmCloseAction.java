package com.bridetia.translate;

/**
 * Closes the ZansewmActivity when clicked by calling finish on the stored activity.
 */
final class ZansewmCloseAction implements ClickCallback{
	private ZansewmActivity activity;
	ZansewmCloseAction(ZansewmActivity activityIn){
		activity = activityIn;
	}
	
	@Override
	public void onClick() {
		activity.finish();
	}
}
