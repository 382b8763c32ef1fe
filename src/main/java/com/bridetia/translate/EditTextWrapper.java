/*
 * TextViewWrapper backed by an EditText. It reports every text edit to textChangedCallback through
 * a watcher added in the constructor.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class EditTextWrapper extends TextViewWrapper {

	public TextChangeCallback textChangedCallback;

	@Override
	public final View createView() {
		return new EditText(context);
	}

	public final EditText getEditText() {
		return (EditText) super.getTextView();
	}

	@Override
	public final View getView() {
		return super.getTextView();
	}

	@Override
	public final String getText2() {
		return super.getText2();
	}

	public EditTextWrapper(Context context) {
		super(context);
		// The watcher reads the callback at each change, so the callback can be assigned any time
		// after construction.
		getEditText().addTextChangedListener(new TextChangeWatcher(this));
	}
}
