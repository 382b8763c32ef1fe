/*
 * Handles the version-check response: it caches the response under the JSON key, reloads it from
 * storage into the activity state, and shows an update dialog when the published version differs
 * from the installed version code.
 */
package com.bridetia.translate;

final class ZhuckVersionCheckCallback implements ResultCallback {
	private ZhuckActivity activity;
	ZhuckVersionCheckCallback(ZhuckActivity activityIn){
		activity = activityIn;
	}
	
	@Override
	public void onResult(String res) {
		AppHelper.saveString("JSON",res);
		// Any exception raised while loading or comparing is caught and ignored, so no dialog
		// appears in that case.
		try{
			if (AppHelper.getString("JSON").compareTo("") != 0){
				activity.state.load(AppHelper.getString("JSON"));
				// Notify the user when the published version differs from the installed one
				if (activity.state.getValue("抬腕翻译版本").compareTo(AppHelper.toText(AppHelper.getVersionCode(activity))) != 0){
					activity.showDialog("有新版本可用","为了更好的翻译体验，请前往抬腕应用商店安装新版本。");
				}
			}
		}catch(Exception e){}
	}
}
