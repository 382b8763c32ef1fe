/*
 * Shows one favourite's text in a scrolling body under a header with a back link and a clock.
 * buildContent fills the tree with placeholders: "09:08" for the clock and "TextView" for the
 * body. onRefresh updates the clock, starts refreshTimer at 1000 and gives the scroll view focus.
 * No code in this class sets the body text. bindListeners assigns FavoriteContentTextListener to
 * the inherited resultListener field, together with a timer listener and a back-click listener.
 * Each construction stores the new instance in a static field.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShoucxxnrActivity extends BaseActivity {
	/**
	 * ShoucxxnrActivity
	 *
	 * <p>收藏内容详情界面：显示当前时间和单条收藏内容的文本。</p>
	 * <p>所有布局均以代码动态构建。</p>
	 */

	// 最近创建的实例
	private static ShoucxxnrActivity instance;

	// UI控件
	private LinearLayoutWrapper rootLayout;
		private LinearLayoutWrapper headerLayout;
			private TextViewWrapper backButton;
			public TextViewWrapper timeView;
		private ScrollViewWrapper bodyLayout;
			private LinearLayoutWrapper contentLayout;
				public TextViewWrapper titleView;

	// 定时器
	private RepeatingTimer refreshTimer = new RepeatingTimer();

	/**
	 * Every new instance replaces the static field.
	 */
	public ShoucxxnrActivity()
	{
		instance = this;
	}

	@Override
	public final void onRefresh()
	{
		super.onRefresh();

		// Replaces the fixed "09:08" from buildContent without waiting for the first 1000 ms tick.
		timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
		// Made visible on every refresh; nothing in this class hides it.
		timeView.setVisible(true);
		refreshTimer.start(1000);

		// Runs after the clock update and gives focus to the scroll view, so focus-driven input
		// goes to the body.
		bodyLayout.requestFocus();
	}

	@Override
	public final void bindListeners()
	{
	    // resultListener is not declared in this class; it is inherited from BaseActivity and
	    // assigned here.
	    resultListener = new FavoriteContentTextListener(this);
	    refreshTimer.listener = new FavoriteContentTimeListener(this);
		backButton.clickCallback = new FavoriteContentExitListener(this);
	}

	@Override
	public final ViewWrapper buildContent()
	{
	    AbsoluteLayoutWrapper layout = new AbsoluteLayoutWrapper(this);
	        layout.setBackgroundColor("#000000");
	        layout.setWidth(175);
	        // Fixed width of 175 with full height. The list screen uses a fixed height of 190
	        // instead.
	        layout.setHeight(-1);
	        rootLayout = new LinearLayoutWrapper(this);
	            layout.addChild(rootLayout);
	                rootLayout.getLinearLayout().setId(1);
	            rootLayout.setWidth(-1);
	            rootLayout.setOrientation2(LinearLayout.VERTICAL);
	            rootLayout.setHeight(-1);
	            headerLayout = new LinearLayoutWrapper(this);
	                rootLayout.addChild(headerLayout);
	                    headerLayout.getLinearLayout().setId(2);
	                headerLayout.setWidth(-1);
	                headerLayout.setOrientation2(LinearLayout.HORIZONTAL);
	                headerLayout.setHeight(-2);
	                backButton = new TextViewWrapper(this);
	                    headerLayout.addChild(backButton);
	                        backButton.getTextView().setId(3);
	                    backButton.setText2("← 收藏");
	                    backButton.setPadding(5);
	                    backButton.setTypeface("Fonts/Regular.ttf");
	                    backButton.setTextSize2(18);
	                    backButton.setTextColor2("#FF24DB53");
	                    backButton.setWidth(-2);
	                    backButton.enableClick();
	                    backButton.setHeight(-2);
	                timeView = new TextViewWrapper(this);
	                    headerLayout.addChild(timeView);
	                        timeView.getTextView().setId(5);
	                    timeView.setText2("09:08");
	                    timeView.setPadding(7);
	                    timeView.setMarginRight(7);
	                    timeView.setTypeface("Fonts/Regular.ttf");
	                    timeView.setTextSize2(18);
	                    timeView.setTextColor2("#FFFFFF");
	                    timeView.setWidth(-1);
	                    timeView.setSingleLine();
	                    timeView.setEllipsizeEnd();
	                    timeView.setGravity2(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	                    // Full header height with right and center-vertical gravity places the
	                    // clock in the right corner, level with the back link.
	                    timeView.setHeight(-1);
	            bodyLayout = new ScrollViewWrapper(this);
	                rootLayout.addChild(bodyLayout);
	                    bodyLayout.getScrollView().setId(4);
	                bodyLayout.setWidth(-1);
	                bodyLayout.setHeight(-1);
	                contentLayout = new LinearLayoutWrapper(this);
	                    bodyLayout.addChild(contentLayout);
	                        contentLayout.getLinearLayout().setId(5);
	                    contentLayout.setMarginRight(5);
	                    contentLayout.setWidth(-1);
	                    contentLayout.setMarginLeft(5);
	                    contentLayout.setOrientation2(LinearLayout.VERTICAL);
	                    contentLayout.setHeight(-1);
	                    titleView = new TextViewWrapper(this);
	                        contentLayout.addChild(titleView);
	                            titleView.getTextView().setId(6);
	                        titleView.setMarginTop(5);
	                        // The 40 bottom margin leaves empty space after the text at the end of
	                        // the scroll.
	                        titleView.setMarginBottom(40);
	                        titleView.setText2("TextView");
	                        titleView.setTypeface("Fonts/Regular.ttf");
	                        titleView.setTextSize2(16);
	                        titleView.setTextColor2("#FFFFFF");
	                        // Full width with -2 height lets the text wrap and grow, so long
	                        // content makes the scroll view scroll.
	                        titleView.setWidth(-1);
	                        titleView.setHeight(-2);
		return layout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Stops the clock while the screen is away; onRefresh starts it again on return.
		refreshTimer.start(0);
	}
}
