/*
 * Shows a fixed block of terms and permission text in a scroll view under a header with a back
 * link and a clock. buildContent sets the whole text at once. onRefresh replaces the clock's
 * placeholder with the current HH:mm time, makes the clock visible, starts refreshTimer at 1000
 * and gives the scroll view focus. Timer ticks go to PrivacyTimeListener and back clicks to
 * YinszcCloseAction, each given this activity. onPause calls start(0) on the same timer.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YinszcActivity extends BaseActivity {
	/**
	 * YinszcActivity
	 *
	 * <p>服务条款页面：显示应用说明、所需权限的用途以及隐私说明文本，
	 * 并在标题栏显示当前时间。</p>
	 */

	// UI控件
	private LinearLayoutWrapper rootLayout;
		private LinearLayoutWrapper headerLayout;
			private TextViewWrapper backButton;
			public TextViewWrapper timeView;
		private ScrollViewWrapper bodyScroll;
			private LinearLayoutWrapper contentLayout;
				private TextViewWrapper policyText;

	private RepeatingTimer refreshTimer = new RepeatingTimer();

	@Override
	public final void onRefresh()
	{
		super.onRefresh();

		// Sets the clock before the timer starts, so the "09:08" placeholder is not shown while
		// the first tick is pending.
		timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
		timeView.setVisible(true);

		refreshTimer.start(1000);

		// Focus moves to the scroll view after the header is updated, so focus-driven input
		// scrolls the terms.
		bodyScroll.requestFocus();
	}

	@Override
	public final void bindListeners()
	{
	    refreshTimer.listener = new PrivacyTimeListener(this);
		// Back clicks go to YinszcCloseAction, which receives this activity.
		backButton.clickCallback = new YinszcCloseAction(this);
	}

	@Override
	public final ViewWrapper buildContent()
	{
	    AbsoluteLayoutWrapper layout = new AbsoluteLayoutWrapper(this);
	        layout.setBackgroundColor("#000000");
	        // Fixed width of 175 with full height. Only the body below the header scrolls.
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
	                    backButton.setText2("← 服务条款");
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
	                contentLayout = new LinearLayoutWrapper(this);
	                    bodyScroll.addChild(contentLayout);
	                        contentLayout.getLinearLayout().setId(5);
	                    contentLayout.setMarginRight(5);
	                    contentLayout.setWidth(-1);
	                    contentLayout.setMarginLeft(5);
	                    contentLayout.setOrientation2(LinearLayout.VERTICAL);
	                    contentLayout.setHeight(-1);
	                    policyText = new TextViewWrapper(this);
	                        contentLayout.addChild(policyText);
	                            policyText.getTextView().setId(6);
	                        policyText.setMarginTop(5);
	                        // The paragraphs are separated by blank lines inside one string. The
	                        // two trailing newlines add empty space at the end of the scroll.
	                        policyText.setText2("抬腕翻译是一款手表翻译软件，提供中英文翻译功能。\n\n为实现上述功能，本应用在使用过程中需要调用你的以下权限或功能：\n●拥有完全的网络访问权限（必须）：只有联网后才能使用获取应用列表、搜索和下载等功能；\n●控制振动器（必须）：此权限可以使小米手表等设备在旋转数码表冠时震动；\n●摄像头：默认不申请权限，用于扫描二维码、生成二维码组件初始化；\n●存储空间：默认不申请从权限，用于导出翻译文件到手表本地，目前此功能正在开发中。\n\n你请求翻译的内容将被发送到位于ExampleSoft云端服务以外的第三方服务商，在第三方服务商处理的数据，相关隐私保护和个人信息收集相关活动、信息、内容等，由第三方服务商负责。ExampleSoft不承担第三方服务商造成的损失。\n\n抬腕一直将用户的信息安全和隐私保护视为生存之本。抬腕系列应用不会搜集您的任何隐私数据与抬腕云端服务或任何第三方共享。\n\n");
	                        policyText.setTypeface("Fonts/Regular.ttf");
	                        policyText.setTextSize2(16);
	                        policyText.setTextColor2("#FFFFFF");
	                        policyText.setWidth(-1);
	                        // -2 height lets the text grow past the screen so that bodyScroll has
	                        // content to scroll.
	                        policyText.setHeight(-2);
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
