/*
 * Builds the launch screen in code and uses a stored flag to choose between a terms prompt and a
 * short splash. buildContent creates the whole view tree and keeps each widget in a field.
 * bindListeners and onRefresh both dereference those fields, so buildContent has to run before
 * either of them. onRefresh opens the shared preferences into AppHelper's static fields and
 * restyles the two buttons. It then either shows the agreement text with exit and start buttons,
 * or hides that area and the title and starts splashTimer at a random interval. Clicks and timer
 * ticks go to listener objects that each receive this activity.
 */
package com.bridetia.translate;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.io.InputStream;

public class MainActivity extends BaseActivity {
	/**
	 * MainActivity
	 *
	 * <p>启动界面：初始化共享偏好设置；尚未同意服务条款时显示条款提示和“开始/退出”按钮，
	 * 否则隐藏底部区域和标题，并以随机延时启动定时器。</p>
	 */
	private static MainActivity instance;

	/**
	 * Each construction overwrites the static instance. onRefresh opens preferences through that
	 * field, so they belong to the most recently created MainActivity.
	 */
	public MainActivity()
	{
		instance = this;
	}

	public BaseActivity privacyPage = new YinszcActivity();
	public BaseActivity mainPage = new ZhuckActivity();

	/**
	 * Started only in onRefresh, and only on the accepted-terms branch. Its listener is set in
	 * bindListeners.
	 */
	public RepeatingTimer splashTimer = new RepeatingTimer();

	private LinearLayoutWrapper contentLayout;
		private LinearLayoutWrapper logoLayout;
			private ImageViewWrapper logoImage;
			private TextViewWrapper titleView;
		private LinearLayoutWrapper bottomLayout;
			private LinearLayoutWrapper agreementLayout;
				private TextViewWrapper agreementText;
			private LinearLayoutWrapper buttonLayout;
				private ButtonWrapper exitButton;
				private ButtonWrapper startButton;

	@Override
	public final void onRefresh()
	{
		super.onRefresh();

		// The preferences are opened through the static instance rather than this. The
		// SharedPreferences and its editor are stored in AppHelper's static fields, so each
		// refresh replaces both. Both are assigned before the getBoolean check below runs.
		AppHelper.prefs = instance.getSharedPreferences("com.bridetia.appstore", MODE_PRIVATE);
		AppHelper.prefsEditor = AppHelper.prefs.edit();

		// The ripple colors repeat the plain backgrounds set in buildContent, so keep the two in
		// step.
		AppHelper.setRippleBackground(startButton, "#FF24DB53", "#FFFFFF");
		AppHelper.setRippleBackground(exitButton, "#333333", "#FFFFFF");

		// The default is false, so a missing key counts as not accepted. On a first launch the
		// bottom area with the two buttons is therefore shown and the title stays visible.
		if (!AppHelper.getBoolean("服务条款", false)) {
			bottomLayout.setVisible(true);
		} else {
			// Hiding bottomLayout leaves logoLayout as the only weighted child in the column, so
			// the logo and title area can take the freed height.
			bottomLayout.setVisible(false);
			titleView.setVisible(false);
			// Math.random() returns a value in [0, 1), so after the int cast truncates, the
			// interval runs from 550 up to 1200. For example, 0.5 gives 325.5 + 550 = 875.5, and
			// the timer gets 875. The other branch never starts splashTimer.
			splashTimer.start((int)(Math.random() * 651 + 550));
		}
	}

	@Override
	public final void bindListeners()
	{
		// All four targets are created in buildContent, so this wiring needs that method to have
		// run first.
		agreementText.clickCallback = new MainNavigateListener(this);
	    // onRefresh starts this timer, so its listener needs to be in place before that start.
	    splashTimer.listener = new MainStartListener(this);
	    startButton.clickCallback = new TermsAgreeListener(this);
	    exitButton.clickCallback = new MainExitListener(this);
	}

	@Override
	public final ViewWrapper buildContent()
	{
	    AbsoluteLayoutWrapper layout = new AbsoluteLayoutWrapper(this);
	        // In these size calls, -1 and -2 are the values of Android's MATCH_PARENT and
	        // WRAP_CONTENT.
	        layout.setWidth(-1);
	                layout.getView().setBackgroundColor(Color.parseColor("#000000"));
	        layout.setHeight(-1);
	        contentLayout = new LinearLayoutWrapper(this);
	            layout.addChild(contentLayout);
	                // Each id in this tree (1, 2, 12, 5, 10, 11, 7, 8, 9) is used once.
	                contentLayout.getLinearLayout().setId(1);
	            contentLayout.setWidth(-1);
	            contentLayout.setOrientation2(LinearLayout.VERTICAL);
	            contentLayout.setHeight(-1);
	            logoLayout = new LinearLayoutWrapper(this);
	                contentLayout.addChild(logoLayout);
	                logoLayout.setWidth(-1);
	                logoLayout.setOrientation2(LinearLayout.VERTICAL);
	                // logoLayout and bottomLayout both take weight and share the column height.
	                // bottomLayout is hidden in onRefresh once the terms are accepted.
	                logoLayout.setWeight();
	                logoLayout.setGravity2(Gravity.CENTER);
	                logoLayout.setHeight(-2);
	                logoImage = new ImageViewWrapper(this);
	                    logoLayout.addChild(logoImage);
	                        logoImage.getImageView().setId(2);
	                    // 从 assets 中读取图标
	                    try {
	                        // If opening or decoding the asset throws, the catch only prints the
	                        // stack trace. The image view then has no drawable but still gets the
	                        // 60 by 60 size below.
	                        InputStream stream = logoImage.context.getAssets().open("icon.png");
	                        Drawable drawable = Drawable.createFromStream(stream, "icon.png");
	                        logoImage.getImageView().setImageDrawable(drawable);
	                        stream.close();
	                    } catch (Exception e) {
	                        e.printStackTrace();
	                    }
	                    logoImage.setWidth(60);
	                    logoImage.setHeight(60);
	                titleView = new TextViewWrapper(this);
	                    logoLayout.addChild(titleView);
	                        titleView.getTextView().setId(12);
	                    titleView.setMarginTop(5);
	                    titleView.setText2("抬腕翻译");
	                    titleView.setTypeface("Fonts/Regular.ttf");
	                    titleView.setTextSize2(19);
	                    titleView.setTextColor2("#FFFFFF");
	                    titleView.setWidth(-2);
	                    titleView.setHeight(-2);
	            bottomLayout = new LinearLayoutWrapper(this);
	                contentLayout.addChild(bottomLayout);
	                    bottomLayout.getLinearLayout().setId(5);
	                bottomLayout.setWidth(-1);
	                bottomLayout.setOrientation2(LinearLayout.VERTICAL);
	                bottomLayout.setWeight();
	                // BOTTOM gravity keeps the agreement line and the buttons against the lower
	                // edge of the half of the column that bottomLayout gets.
	                bottomLayout.setGravity2(Gravity.BOTTOM);
	                bottomLayout.setHeight(-2);
	                agreementLayout = new LinearLayoutWrapper(this);
	                    bottomLayout.addChild(agreementLayout);
	                        agreementLayout.getLinearLayout().setId(10);
	                    agreementLayout.setMarginBottom(5);
	                    agreementLayout.setWidth(-1);
	                    agreementLayout.setOrientation2(LinearLayout.HORIZONTAL);
	                    agreementLayout.setGravity2(Gravity.CENTER);
	                    agreementLayout.setHeight(-2);
	                    agreementText = new TextViewWrapper(this);
	                        agreementLayout.addChild(agreementText);
	                            agreementText.getTextView().setId(11);
	                        agreementText.setText2("开始使用则表示您已阅读《服务条款》并同意");
	                        agreementText.setTypeface("Fonts/Regular.ttf");
	                        agreementText.setTextSize2(13);
	                        agreementText.setTextColor2("#999999");
	                        agreementText.setWidth(-2);
	                        // enableClick makes this line the tap target that bindListeners wires
	                        // to MainNavigateListener.
	                        agreementText.enableClick();
	                        agreementText.setSelectableBackground();
	                        agreementText.setHeight(-2);
	                buttonLayout = new LinearLayoutWrapper(this);
	                    bottomLayout.addChild(buttonLayout);
	                        buttonLayout.getLinearLayout().setId(7);
	                    buttonLayout.setMarginBottom(7);
	                    buttonLayout.setWidth(-1);
	                    buttonLayout.setOrientation2(LinearLayout.HORIZONTAL);
	                    buttonLayout.setGravity2(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	                    buttonLayout.setHeight(-2);
	                    exitButton = new ButtonWrapper(this);
	                        buttonLayout.addChild(exitButton);
	                            exitButton.getButton().setId(8);
	                        exitButton.setText2("退出");
	                        // This right margin of 3 and the left margin of 2 on startButton leave
	                        // a gap of 5 between the two buttons.
	                        exitButton.setMarginRight(3);
	                        exitButton.setBackgroundColor("#333333");
	                        exitButton.setTypeface("Fonts/Regular.ttf");
	                        exitButton.setTextSize2(18);
	                        exitButton.setTextColor2("#FFFFFF");
	                        exitButton.setWidth(-2);
	                        exitButton.disableLongClick();
	                        exitButton.setCornerRadius(15);
	                        exitButton.setHeight(-2);
	                    startButton = new ButtonWrapper(this);
	                        buttonLayout.addChild(startButton);
	                            startButton.getButton().setId(9);
	                        startButton.setText2("开始");
	                        startButton.setBackgroundColor("#FF24DB53");
	                        startButton.setTypeface("Fonts/Regular.ttf");
	                        startButton.setTextSize2(18);
	                        startButton.setTextColor2("#FFFFFF");
	                        startButton.setWidth(-2);
	                        startButton.setMarginLeft(2);
	                        startButton.disableLongClick();
	                        startButton.setCornerRadius(15);
	                        startButton.setHeight(-2);
		return layout;
	}

	/**
	 * Calls Activity.finish() on this activity alone. It is public and takes no arguments, so any
	 * holder of this activity can call it.
	 */
	public final void exitApp()
	{
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
}
