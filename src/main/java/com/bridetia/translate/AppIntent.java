/*
 * Intent subclass adding no behavior; the second constructor copies an existing intent.
 */
package com.bridetia.translate;

import android.content.Intent;

public final class AppIntent extends Intent {

	public AppIntent() {
	}

	public AppIntent(Intent intent) {
		super(intent);
	}

}
