/*
 * Wraps an ImageView and sets its content from raw encoded image bytes.
 */
package com.bridetia.translate;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewWrapper extends ViewWrapper {

	/**
	 * Static table from integer index 0 to 6 to an ImageView.ScaleType, for example 3 to
	 * FIT_CENTER.
	 */
	private static SparseArray scaleTypes = new SparseArray();

	@Override
	public final View createView() {
		return new ImageView(context);
	}

	static {
		scaleTypes.put(0, ImageView.ScaleType.CENTER);
		scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
		scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
		scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
		scaleTypes.put(4, ImageView.ScaleType.FIT_END);
		scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
		scaleTypes.put(6, ImageView.ScaleType.MATRIX);
	}

	public ImageViewWrapper(Context context) {
		super(context);
	}

	/**
	 * data must be non-null; bytes that BitmapFactory cannot decode yield a null bitmap, which
	 * clears the image.
	 */
	public final void setImageBytes(byte[] data) {
		getImageView().setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
	}

	public final ImageView getImageView() {
		return (ImageView) super.getView();
	}
}
