/*
 * On success, decodes downloaded bytes into an ImageViewWrapper; errors are ignored, leaving the
 * current image unchanged.
 */
package com.bridetia.translate;

public final class ImageBitmapCallback implements RequestCallback {

	private ImageViewWrapper imageWrapper;

	@Override
	public final void onError() {

	}

	@Override
	public final void onSuccess(String url, byte[] data) {
		imageWrapper.setImageBytes(data);
	}

	public ImageBitmapCallback(ImageViewWrapper wrapper) {
		imageWrapper = wrapper;
	}

}
