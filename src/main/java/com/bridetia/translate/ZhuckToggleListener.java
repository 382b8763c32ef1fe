/*
 * Runs on each text change, so the clear button appears once the input has text and hides again
 * when it becomes empty.
 */
package com.bridetia.translate;

final class ZhuckToggleListener implements TextChangeCallback{
	private ZhuckActivity activity;
	ZhuckToggleListener(ZhuckActivity activityIn){
		activity = activityIn;
	}
	@Override
	public void onTextChanged() {
		if (activity.inputEdit.getText2().isEmpty()){
			activity.clearButton.setVisible(false);
		}else{
			activity.clearButton.setVisible(true);
		}
	}
}
