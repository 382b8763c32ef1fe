/*
 * TextViewWrapper backed by a Button; every view accessor returns the same Button, and
 * ViewWrapper's constructor gives it click, long-click, touch and focus listeners.
 */
package com.bridetia.translate;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWrapper extends TextViewWrapper {

	public ButtonWrapper(Context context) {
		super(context);
	}

	@Override
	public View createView() {
		return new Button(context);
	}

	public Button getButton() {
		return (Button) super.getTextView();
	}

	@Override
	public TextView getTextView() {
		return getButton();
	}

	@Override
	public View getView() {
		return getButton();
	}	
}
