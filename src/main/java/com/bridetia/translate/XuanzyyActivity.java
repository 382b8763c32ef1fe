/*
 * Builds a language screen: a header with a back link and a clock above a scrolling column of
 * eight language rows. Only the first row, 英语, is left enabled, gets the selectable background and
 * is marked selected. The other seven are disabled, use grey #999999 text and are marked
 * unselected. onRefresh sets the clock, starts refreshTimer at 1000 and focuses the scroll view,
 * and onPause calls start(0). No listener is attached to any row, so changing which languages are
 * offered means editing buildContent.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class XuanzyyActivity extends BaseActivity {
	/**
	 * XuanzyyActivity
	 *
	 * <p>语言切换页面，列出可选的翻译语言。</p>
	 */
	private LinearLayoutWrapper rootLayout;
		private LinearLayoutWrapper headerLayout;
			private TextViewWrapper backButton;
			public TextViewWrapper timeView;
		private ScrollViewWrapper bodyScroll;
			private LinearLayoutWrapper languageLayout;
				/**
				 * No method in this class other than buildContent touches these eight fields.
				 */
				private ButtonWrapper englishButton;
				private ButtonWrapper japaneseButton;
				private ButtonWrapper frenchButton;
				private ButtonWrapper germanButton;
				private ButtonWrapper spanishButton;
				private ButtonWrapper koreanButton;
				private ButtonWrapper hindiButton;
				private ButtonWrapper russianButton;

	/**
	 * Private to this screen. It is started in onRefresh and given start(0) in onPause.
	 */
	private RepeatingTimer refreshTimer = new RepeatingTimer();

	@Override
	public final void onRefresh()
	{
		super.onRefresh();

		// Writes the current time at once instead of showing the "09:08" placeholder until the
		// first tick.
		timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
		timeView.setVisible(true);

		// Ticks every 1000 ms, and each tick goes to the LanguageTimeListener assigned in bindListeners.
		refreshTimer.start(1000);

		// Runs last in onRefresh and gives the scroll view focus, so focus-driven input goes to
		// the language column.
		bodyScroll.requestFocus();
	}

	@Override
	public final void bindListeners()
	{
	    // Only the timer and back button are wired here. The eight language rows get no listener
	    // in this class, so their selection state comes solely from buildContent.
	    refreshTimer.listener = new LanguageTimeListener(this);
		backButton.clickCallback = new LanguageExitListener(this);
	}

	@Override
	public final ViewWrapper buildContent()
	{
	    AbsoluteLayoutWrapper layout = new AbsoluteLayoutWrapper(this);
	        layout.setBackgroundColor("#000000");
	        // Fixed width of 175 with full height, the same root size as the detail and terms
	        // screens.
	        layout.setWidth(175);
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
	                    // The arrow and label form the back link. Its clicks go to
	                    // LanguageExitListener.
	                    backButton.setText2("← 切换语言");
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
	                    // clock level with the back link.
	                    timeView.setHeight(-1);
	            bodyScroll = new ScrollViewWrapper(this);
	                rootLayout.addChild(bodyScroll);
	                    bodyScroll.getScrollView().setId(4);
	                bodyScroll.setWidth(-1);
	                bodyScroll.setHeight(-1);
	                languageLayout = new LinearLayoutWrapper(this);
	                    bodyScroll.addChild(languageLayout);
	                        languageLayout.getLinearLayout().setId(5);
	                    // Left and right margins of 5 inset every row by the same amount on both
	                    // sides.
	                    languageLayout.setMarginRight(5);
	                    languageLayout.setWidth(-1);
	                    languageLayout.setMarginLeft(5);
	                    languageLayout.setOrientation2(LinearLayout.VERTICAL);
	                    languageLayout.setHeight(-1);
	                    englishButton = new ButtonWrapper(this);
	                        languageLayout.addChild(englishButton);
	                            englishButton.getView().setId(7);
	                        englishButton.setMarginTop(5);
	                        englishButton.setText2("英语");
	                        // Each row uses padding 10 and top margin 5, so the rows stack with an
	                        // even 5-unit gap.
	                        englishButton.setPadding(10);
	                        englishButton.setBackgroundColor("#222222");
	                        englishButton.setTypeface("Fonts/Regular.ttf");
	                        englishButton.setTextSize2(16);
	                        englishButton.setTextColor2("#FFFFFF");
	                        englishButton.setWidth(-1);
	                        // Only this row calls setSelectableBackground and skips disable(),
	                        // which leaves it the one interactive row in the list.
	                        englishButton.setSelectableBackground();
	                        englishButton.setCornerRadius(15);
	                        // The single row marked selected. The other seven pass false.
	                        englishButton.setSelected(true);
	                        englishButton.setHeight(-2);
	                    japaneseButton = new ButtonWrapper(this);
	                        languageLayout.addChild(japaneseButton);
	                            japaneseButton.getView().setId(7);
	                        japaneseButton.setMarginTop(5);
	                        japaneseButton.setText2("日语");
	                        japaneseButton.setPadding(10);
	                        // disable() is called on each of the seven rows after 英语, before their
	                        // colours are set.
	                        japaneseButton.disable();
	                        japaneseButton.setBackgroundColor("#222222");
	                        japaneseButton.setTypeface("Fonts/Regular.ttf");
	                        japaneseButton.setTextSize2(16);
	                        // The grey text tells the disabled rows apart from the white text of
	                        // the enabled 英语 row.
	                        japaneseButton.setTextColor2("#999999");
	                        japaneseButton.setWidth(-1);
	                        japaneseButton.setCornerRadius(15);
	                        japaneseButton.setSelected(false);
	                        japaneseButton.setHeight(-2);
	                    // The French, German, Spanish, Korean, Hindi and Russian rows repeat the
	                    // Japanese row's settings line for line, with only the label changed. The
	                    // Russian row also sets a bottom margin.
	                    frenchButton = new ButtonWrapper(this);
	                        languageLayout.addChild(frenchButton);
	                            frenchButton.getView().setId(7);
	                        frenchButton.setMarginTop(5);
	                        frenchButton.setText2("法语");
	                        frenchButton.setPadding(10);
	                        frenchButton.disable();
	                        frenchButton.setBackgroundColor("#222222");
	                        frenchButton.setTypeface("Fonts/Regular.ttf");
	                        frenchButton.setTextSize2(16);
	                        frenchButton.setTextColor2("#999999");
	                        frenchButton.setWidth(-1);
	                        frenchButton.setCornerRadius(15);
	                        frenchButton.setSelected(false);
	                        frenchButton.setHeight(-2);
	                    germanButton = new ButtonWrapper(this);
	                        languageLayout.addChild(germanButton);
	                            germanButton.getView().setId(7);
	                        germanButton.setMarginTop(5);
	                        germanButton.setText2("德语");
	                        germanButton.setPadding(10);
	                        germanButton.disable();
	                        germanButton.setBackgroundColor("#222222");
	                        germanButton.setTypeface("Fonts/Regular.ttf");
	                        germanButton.setTextSize2(16);
	                        germanButton.setTextColor2("#999999");
	                        germanButton.setWidth(-1);
	                        germanButton.setCornerRadius(15);
	                        germanButton.setSelected(false);
	                        germanButton.setHeight(-2);
	                    spanishButton = new ButtonWrapper(this);
	                        languageLayout.addChild(spanishButton);
	                            spanishButton.getView().setId(7);
	                        spanishButton.setMarginTop(5);
	                        // The longer labels still fit because every row is -1 wide with -2
	                        // height, so the text can wrap instead of being cut off.
	                        spanishButton.setText2("西班牙语");
	                        spanishButton.setPadding(10);
	                        spanishButton.disable();
	                        spanishButton.setBackgroundColor("#222222");
	                        spanishButton.setTypeface("Fonts/Regular.ttf");
	                        spanishButton.setTextSize2(16);
	                        spanishButton.setTextColor2("#999999");
	                        spanishButton.setWidth(-1);
	                        spanishButton.setCornerRadius(15);
	                        spanishButton.setSelected(false);
	                        spanishButton.setHeight(-2);
	                    koreanButton = new ButtonWrapper(this);
	                        languageLayout.addChild(koreanButton);
	                            koreanButton.getView().setId(7);
	                        koreanButton.setMarginTop(5);
	                        koreanButton.setText2("韩语");
	                        koreanButton.setPadding(10);
	                        koreanButton.disable();
	                        koreanButton.setBackgroundColor("#222222");
	                        koreanButton.setTypeface("Fonts/Regular.ttf");
	                        koreanButton.setTextSize2(16);
	                        koreanButton.setTextColor2("#999999");
	                        koreanButton.setWidth(-1);
	                        koreanButton.setCornerRadius(15);
	                        koreanButton.setSelected(false);
	                        koreanButton.setHeight(-2);
	                    hindiButton = new ButtonWrapper(this);
	                        languageLayout.addChild(hindiButton);
	                            hindiButton.getView().setId(7);
	                        hindiButton.setMarginTop(5);
	                        hindiButton.setText2("印地语");
	                        hindiButton.setPadding(10);
	                        hindiButton.disable();
	                        hindiButton.setBackgroundColor("#222222");
	                        hindiButton.setTypeface("Fonts/Regular.ttf");
	                        hindiButton.setTextSize2(16);
	                        hindiButton.setTextColor2("#999999");
	                        hindiButton.setWidth(-1);
	                        hindiButton.setCornerRadius(15);
	                        hindiButton.setSelected(false);
	                        hindiButton.setHeight(-2);
	                    russianButton = new ButtonWrapper(this);
	                        languageLayout.addChild(russianButton);
	                            russianButton.getView().setId(7);
	                        russianButton.setMarginTop(5);
	                        // The 40 bottom margin on the last row leaves empty space after the
	                        // list inside the scroll view. The favourite detail screen uses the
	                        // same value under its text.
	                        russianButton.setMarginBottom(40);
	                        russianButton.setText2("俄语");
	                        russianButton.setPadding(10);
	                        russianButton.disable();
	                        russianButton.setBackgroundColor("#222222");
	                        russianButton.setTypeface("Fonts/Regular.ttf");
	                        russianButton.setTextSize2(16);
	                        russianButton.setTextColor2("#999999");
	                        russianButton.setWidth(-1);
	                        russianButton.setCornerRadius(15);
	                        // Passes false explicitly, like the other disabled rows. 英语 stays the
	                        // only row marked selected.
	                        russianButton.setSelected(false);
	                        russianButton.setHeight(-2);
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
