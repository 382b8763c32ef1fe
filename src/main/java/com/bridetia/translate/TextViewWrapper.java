/*
 * Wraps a TextView and exposes setters for text, size, color, typeface and line limits. Subclasses
 * supply a different view through createView, and their accessors cast that same view.
 */
package com.bridetia.translate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewWrapper extends ViewWrapper {

    @Override
    public View createView() {
        return new TextView(context);
    }

    public TextViewWrapper(Context context) {
        super(context);
    }

    /**
     * TextView.setTextSize(float) uses scaled pixels, so 16 means 16sp.
     */
    public final void setTextSize2(int size) {
        TextView textView = getTextView();
        textView.setTextSize(size);
    }

    /**
     * Returns the current text as a String; an empty field gives an empty string.
     */
    public String getText2() {
        String text = getTextView().getText().toString();
        return text;
    }

    public final void setText2(String text) {
        TextView textView = getTextView();
        textView.setText(text);
    }

    /**
     * Accepts strings Color.parseColor understands, such as "#FF0000"; anything else throws
     * IllegalArgumentException.
     */
    public final void setTextColor2(String colorCode) {
        int color = Color.parseColor(colorCode);
        TextView textView = getTextView();
        textView.setTextColor(color);
    }

    public TextView getTextView() {
        return (TextView) super.getView();
    }

    /**
     * Limits the view to one visible line without turning off wrapping; pair with setEllipsizeEnd
     * to show an ellipsis for overflowing text.
     */
    public final void setSingleLine() {
        TextView textView = getTextView();
        textView.setMaxLines(1);
    }

    public final void setEllipsizeEnd() {
        TextView textView = getTextView();
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Throws if the font cannot be loaded. For example, "fonts/a.ttf" is looked up in the app's
     * assets, while "/data/a.ttf" is read from disk.
     */
    public final void setTypeface(String filename) {
        Typeface typeface = null;
        TextView textView = getTextView();
        // Absolute paths are loaded from the file system, others from assets.
        if (!filename.startsWith("/")) {
            typeface = Typeface.createFromAsset(context.getAssets(), filename);
        } else {
            typeface = Typeface.createFromFile(filename);
        }
        textView.setTypeface(typeface);
    }

    /**
     * Keeps the current typeface, so call it after setTypeface.
     */
    public final void setBold() {
        TextView textView = getTextView();
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public View getView() {
        return getTextView();
    }
}
