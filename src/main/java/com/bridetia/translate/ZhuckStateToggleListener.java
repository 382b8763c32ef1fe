/*
 * Keeps the clear button visible only while the input field holds text and hides it when the field
 * is empty.
 */
package com.bridetia.translate;

final class ZhuckStateToggleListener implements VoidCallback{
	private ZhuckActivity activity;
	ZhuckStateToggleListener(ZhuckActivity activityIn){
		activity = activityIn;
	}
	@Override
	public void invoke() {
		// Any non-empty text, even a single space, counts as content and shows the button.
		if (activity.inputEdit.getText2().isEmpty()){
			activity.clearButton.setVisible(false);
		}else{
			activity.clearButton.setVisible(true);
		}
	}
}
