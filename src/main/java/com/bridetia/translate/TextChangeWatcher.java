/*
 * TextWatcher added by EditTextWrapper. Only onTextChanged acts: it runs the owner's
 * textChangedCallback once per change, including changes made by setText.
 */
package com.bridetia.translate;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher {
	@Override public final void afterTextChanged(Editable p1) {
	}

	@Override public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
	}

	@Override public final void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
		if (owner.textChangedCallback != null) {
			owner.textChangedCallback.onTextChanged();
		}
	}

	private EditTextWrapper owner;

	TextChangeWatcher(EditTextWrapper wrapper) {
		owner = wrapper;
	}
}
