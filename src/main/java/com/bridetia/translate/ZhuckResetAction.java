/*
 * On click, empties the input field and hides the clear button, since nothing is left to clear.
 */
package com.bridetia.translate;

final class ZhuckResetAction implements ClickCallback{
	private ZhuckActivity activity;
	ZhuckResetAction(ZhuckActivity activityIn){
		activity = activityIn;
	}

	@Override
	public void onClick() {
		activity.inputEdit.setText2("");
		activity.clearButton.setVisible(false);
	}
}
