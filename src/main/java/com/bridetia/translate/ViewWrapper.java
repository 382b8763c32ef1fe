/*
 * Wraps one Android View, obtained from the subclass's createView, and adjusts its layout params,
 * padding, background, gravity and listeners. setWidth and setHeight create the layout params when
 * absent. saveLayoutParams replaces them with the params the view carries once a container has
 * added it. Margin, weight and gravity setters only change params of a matching type, so they take
 * effect once the view sits in a suitable container.
 */
package com.bridetia.translate;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ViewWrapper extends ViewBase {

	public View view;

	public ClickCallback clickCallback;

	/**
	 * Shared by setBackgroundColor and setCornerRadius, so a color and a radius combine whichever
	 * is set first.
	 */
	public GradientDrawable background = new GradientDrawable();

	public int strokeWidth = 1;

	public int borderColor = 0xff000000;

    /**
     * Null until setWidth, setHeight or saveLayoutParams assigns it; the setters edit it and
     * reapply it to the view.
     */
    private LayoutParams layoutParams;

	GestureDetector gestureDetector;

	public View createView() {
		return null;
	}

	/**
	 * super(context) runs first, so createView can already use context. Only Button views get the
	 * click, long-click, touch and focus listeners; other views have no click listener until
	 * enableClick.
	 */
	public ViewWrapper(Context context) {
		super(context);
		View v = createView();
		if (v != null) {
			view = v;
		}
		view.setTag(this);
		gestureDetector = new GestureDetector(new SwipeGestureListener());
		if (view instanceof Button) {
			view.setOnClickListener(new ButtonClickDelegate(this));
			view.setOnLongClickListener(new ConsumingLongClickListener());
			view.setOnTouchListener(new TouchGestureListener(this));
			view.setOnFocusChangeListener(new EmptyFocusListener());

		}
	}

    @Override
    public final void setWidth(final int width) {
        {
            // -1 and -2 stand for MATCH_PARENT and WRAP_CONTENT; other values are dp. At density
            // 2, setWidth(-1) then setHeight(50) on a fresh wrapper gives params of MATCH_PARENT
            // by 100 px.
            if (width == -1) {
                if (layoutParams != null) {
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams = new LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
            } else if (width == -2) {
                if (layoutParams != null) {
                    layoutParams.width = LayoutParams.WRAP_CONTENT;
                } else {
                    layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
            } else {
                // New params always convert from dp, even for a view that later joins an
                // AbsoluteLayout.
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(
                            toPx(width), LayoutParams.WRAP_CONTENT);
                } else {
                    // Absolute layouts take raw values, others are converted from dp.
                    layoutParams.width = layoutParams instanceof AbsoluteLayout.LayoutParams ? width : toPx(width);
                }
            }
        }
        // Reapplying makes the view request a new layout, which editing a field of its current
        // params does not do.
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void setHeight(final int height) {
        {
            // Mirrors setWidth: new params get WRAP_CONTENT as width, and for AbsoluteLayout
            // params an explicit height is stored as given.
            if (height == -1) {
                if (layoutParams != null) {
                    layoutParams.height = LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
            } else if (height == -2) {
                if (layoutParams != null) {
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                } else {
                    layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
            } else {
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(
                            LayoutParams.WRAP_CONTENT, toPx(height));
                } else {
                    layoutParams.height = layoutParams instanceof AbsoluteLayout.LayoutParams ? height : toPx(height);
                }
            }
        }
        view.setLayoutParams(layoutParams);
    }

	/**
	 * Throws IllegalArgumentException for strings Color.parseColor rejects; reapplying the shared
	 * drawable keeps any radius set earlier.
	 */
	public final void setBackgroundColor(String colorCode) {
		background.setColor(Color.parseColor(colorCode));
		view.setBackgroundDrawable(background);
	}

	/**
	 * Converts dp on all four sides: 8 dp at density 2 gives 16 px each.
	 */
	public final void setPadding(final int padding) {
		view.setPadding(toPx(padding), toPx(padding), toPx(padding),
						toPx(padding));
	}

	@Override
	public View getView() {
		return view;
	}

	/**
	 * Does nothing unless the saved params support margins, which plain params from setWidth or
	 * setHeight do not; after addChild into a layout such as LinearLayout they do.
	 */
	public final void setMargin(final int margin) {
		if (layoutParams instanceof MarginLayoutParams) {
			MarginLayoutParams mp = (MarginLayoutParams) layoutParams;
			mp.setMargins(toPx(margin), toPx(margin), toPx(margin),
						  toPx(margin));
			view.setLayoutParams(mp);
		}
	}

	/**
	 * Hiding uses GONE, so the view also gives up its space in the layout.
	 */
	public final void setVisible(final boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Resolves the theme's selectableItemBackground and installs it as the foreground, so press
	 * feedback draws over the content while the background stays.
	 */
	public final void setSelectableBackground() {
		Resources.Theme theme = context.getTheme();
		TypedValue attribute = new TypedValue();
		theme.resolveAttribute(android.R.attr.selectableItemBackground,
							   attribute, true);
		int[] selectableBackgroundIds = {
			android.R.attr.selectableItemBackground};
		TypedArray selectableBackground = theme.obtainStyledAttributes(
			attribute.resourceId, selectableBackgroundIds);
		view.setForeground(selectableBackground.getDrawable(0));
	}

	/**
	 * Keeps the other three margins: with all margins at 4 px and density 2, setMarginLeft(10)
	 * gives 20, 4, 4, 4.
	 */
	@Override
	public final void setMarginLeft(final int margin) {
		if (layoutParams instanceof MarginLayoutParams) {
			MarginLayoutParams mp = (MarginLayoutParams) layoutParams;
			mp.setMargins(toPx(margin), mp.topMargin, mp.rightMargin,
						  mp.bottomMargin);
			view.setLayoutParams(mp);
		}
	}

	public final void disable() {
		view.setEnabled(false);
	}

	public final void setSelected(final boolean selected) {
		view.setSelected(selected);
	}

	@Override
	public final void setMarginTop(final int margin) {
		if (layoutParams instanceof MarginLayoutParams) {
			MarginLayoutParams mp = (MarginLayoutParams) layoutParams;
			mp.setMargins(mp.leftMargin, toPx(margin), mp.rightMargin,
						  mp.bottomMargin);
			view.setLayoutParams(mp);
		}
	}

	/**
	 * Sets weight 1 only when the saved params are LinearLayout params; in any other parent the
	 * call does nothing.
	 */
	public final void setWeight() {
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
			lp.weight = 1;
			view.setLayoutParams(lp);
		}

	}

	@Override
	public final void setMarginRight(final int margin) {
		if (layoutParams instanceof MarginLayoutParams) {
			MarginLayoutParams mp = (MarginLayoutParams) layoutParams;
			mp.setMargins(mp.leftMargin, mp.topMargin, toPx(margin),
						  mp.bottomMargin);
			view.setLayoutParams(mp);
		}
	}

	public final void centerGravity() {
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
		} else if (layoutParams instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
		} else if (layoutParams instanceof GridLayout.LayoutParams) {
			((GridLayout.LayoutParams) layoutParams).setGravity(Gravity.CENTER_HORIZONTAL);
		} else if (layoutParams instanceof GravityLayoutParams) {
			((GravityLayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
		} else {
			// Other layout params: set a "gravity" field by reflection if present.
			try {
				// getDeclaredField sees only fields declared on the exact params class, not
				// inherited ones; a failure is printed and the params are reapplied unchanged.
				Field field = Class.forName(layoutParams.getClass().getName()).
					getDeclaredField("gravity");
				field.setAccessible(true);
				int gravity = Gravity.CENTER_HORIZONTAL;
				field.set(layoutParams, gravity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		view.setLayoutParams(layoutParams);
	}

	@Override
	public final void setMarginBottom(final int margin) {
		if (layoutParams instanceof MarginLayoutParams) {
			MarginLayoutParams mp = (MarginLayoutParams) layoutParams;
			mp.setMargins(mp.leftMargin, mp.topMargin, mp.rightMargin,
						  toPx(margin));
			view.setLayoutParams(mp);
		}
	}

	/**
	 * Replaces any click listener, including the ButtonClickDelegate set on Buttons; both forward
	 * to clickCallback.
	 */
	public final void enableClick() {
		view.setClickable(true);
		view.setOnClickListener(new ClickDelegate(this));
	}

	/**
	 * The radius is in pixels and is not converted from dp.
	 */
	public final void setCornerRadius(final int radius) {
		background.setCornerRadius(radius);
		view.setBackgroundDrawable(background);

	}

	/**
	 * Also removes the ConsumingLongClickListener that Button views get at construction.
	 */
	public final void disableLongClick() {
		view.setLongClickable(false);
		view.setOnLongClickListener(null);
	}

	/**
	 * Sets content gravity for TextView (so also Button and EditText), LinearLayout,
	 * RelativeLayout and Spinner; other views are left unchanged.
	 */
	public final void setGravity2(final int gravity) {
		if (view instanceof TextView) {
			TextView t = (TextView) view;
			t.setGravity(gravity);
		} else if (view instanceof LinearLayout) {
			LinearLayout l = (LinearLayout) view;
			l.setGravity(gravity);
		} else if (view instanceof RelativeLayout) {
			RelativeLayout l = (RelativeLayout) view;
			l.setGravity(gravity);
		} else if (view instanceof Spinner) {
			Spinner s = (Spinner) view;
			s.setGravity(gravity);
		}
	}

	public final void requestFocus() {
		view.requestFocus();
	}

	/**
	 * Call after the view is added to a parent, as ContainerWrapper.addChild does; the parent may
	 * have swapped earlier params for its own type, which later setters then edit.
	 */
	public final void saveLayoutParams() {
		layoutParams = view.getLayoutParams();
	}
}
