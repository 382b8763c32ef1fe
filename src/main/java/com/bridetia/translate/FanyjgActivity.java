/*
 * Shows a translation result with a header clock and three action buttons: send to phone, reverse
 * translate and add to favorites. buildContent builds the views. bindListeners restores favorites
 * from storage and attaches a listener to each button, the back link, the timer and
 * resultListener. onRefresh updates the clock and records the current translation in the history
 * that LisjlActivity lists. History and favorites are kept as strings under the keys 历史记录 and
 * 收藏内容, and history entries hold text in the escaped form AppHelper.toUnicodeEscapes produces.
 * Views made in buildContent are used by both later methods, so buildContent must run first.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FanyjgActivity extends BaseActivity {
    private RepeatingTimer timer = new RepeatingTimer();
    private static FanyjgActivity instance;
    /**
     * Public, like the result view and two of the buttons below, so the listener objects built
     * with this screen in bindListeners can reach them.
     */
    public TextViewWrapper timeView;
    public TextViewWrapper resultTextView;
    public ButtonWrapper replyButton;
    public ButtonWrapper favoriteButton;

    public FanyjgActivity() {
        instance = this;
    }

	public BaseActivity qrSaveActivity = new FasdsjActivity();
	public BaseActivity reverseProgressActivity = new FanxfyjzActivity();
	public StateHolder favoritesStore = new StateHolder();
    /**
     * Private working copy of the history map; onRefresh fills it from storage before a new entry
     * is checked and written back.
     */
    private StateHolder historyStore = new StateHolder();

    private LinearLayoutWrapper rootLayout;
    private LinearLayoutWrapper contentLayout;
    private TextViewWrapper backView;
    private ScrollViewWrapper scrollView;
    private LinearLayoutWrapper actionLayout;
    private ButtonWrapper sendButton;

    @Override
    public final void onRefresh() {
        super.onRefresh();
        // Writes the time at once rather than leaving the 09:08 text from buildContent until the
        // timer runs.
        timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
        timeView.setVisible(true);
        timer.start(1000);
        
        // restore history
        if (AppHelper.hasKey("历史记录")) {
        	// Reloads the stored history on every refresh, so the check below runs against what
        	// storage holds now rather than an older in-memory copy.
        	historyStore.load(AppHelper.getString("历史记录"));
        }
        // save history
        if (!historyStore.hasItem(AppHelper.toUnicodeEscapes(AppHelper.getString("翻译内容")))) {
        	// The value is read from resultTextView at this moment, so the result must already be
        	// in the view when onRefresh runs.
        	historyStore.put(AppHelper.toUnicodeEscapes(AppHelper.getString("翻译内容")),AppHelper.toUnicodeEscapes(resultTextView.getText2()));
        	// The whole map is serialized with toString and written back under the same key that
        	// the restore above and LisjlActivity read.
        	AppHelper.saveString("历史记录", historyStore.items.toString());
        }

        // Focus goes to the scroll view so key and scroll input move the result and buttons.
        scrollView.requestFocus();
    }
    
    @Override
    public final void bindListeners() {
        // Restored before the result arrives, so TranslateResultListener checks it against them.
        if (AppHelper.hasKey("收藏内容")) {
        	favoritesStore.load(AppHelper.getString("收藏内容"));
        }
    	resultListener = new TranslateResultListener(this);
    	timer.listener = new ClockTickListenerFanyjg(this);
    	backView.clickCallback = new CloseListenerFanyjg(this);
        replyButton.clickCallback = new ReverseTranslateListener(this);
    	sendButton.clickCallback = new ShareIfShortListener(this);
        favoriteButton.clickCallback = new FavoriteListener(this);
    }
    
    @Override
    public final ViewWrapper buildContent() {
        AbsoluteLayoutWrapper lLayout = new AbsoluteLayoutWrapper(this);
        lLayout.setBackgroundColor("#000000");
        lLayout.setWidth(175);
        lLayout.setHeight(-1);
        rootLayout = new LinearLayoutWrapper(this);
        lLayout.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation2(LinearLayout.VERTICAL);
        rootLayout.setHeight(-1);
        contentLayout = new LinearLayoutWrapper(this);
        rootLayout.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(2);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation2(LinearLayout.HORIZONTAL);
        contentLayout.setHeight(-2);
        backView = new TextViewWrapper(this);
        contentLayout.addChild(backView);
        backView.getTextView().setId(3);
        backView.setText2("← 翻译结果");
        backView.setPadding(5);
        backView.setTypeface("Fonts/Regular.ttf");
        backView.setTextSize2(18);
        backView.setTextColor2("#FF24DB53");
        backView.setWidth(-2);
        backView.enableClick();
        backView.setHeight(-2);
        timeView = new TextViewWrapper(this);
        contentLayout.addChild(timeView);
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
        timeView.setHeight(-1);
        scrollView = new ScrollViewWrapper(this);
        rootLayout.addChild(scrollView);
        scrollView.getScrollView().setId(4);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        actionLayout = new LinearLayoutWrapper(this);
        scrollView.addChild(actionLayout);
        actionLayout.getLinearLayout().setId(5);
        actionLayout.setMarginRight(5);
        actionLayout.setWidth(-1);
        actionLayout.setMarginLeft(5);
        actionLayout.setOrientation2(LinearLayout.VERTICAL);
        actionLayout.setHeight(-1);

        resultTextView = new TextViewWrapper(this);
        actionLayout.addChild(resultTextView);
        resultTextView.getTextView().setId(6);
        resultTextView.setMarginTop(5);
        resultTextView.setText2("TextView");
        resultTextView.setTypeface("Fonts/Regular.ttf");
        resultTextView.setTextSize2(16);
        resultTextView.setTextColor2("#FFFFFF");
        resultTextView.setWidth(-1);
        resultTextView.setHeight(-2);
        sendButton = new ButtonWrapper(this);
        actionLayout.addChild(sendButton);
        sendButton.getButton().setId(15);
        sendButton.setMarginTop(14);
        sendButton.setText2("发送到手机  >");
        sendButton.setPadding(7);
        sendButton.setBackgroundColor("#222222");
        sendButton.setTypeface("Fonts/Regular.ttf");
        sendButton.setTextSize2(13);
        sendButton.setTextColor2("#FFFFFF");
        sendButton.setWidth(-1);
        sendButton.setSelectableBackground();
        sendButton.setCornerRadius(30);
        sendButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        sendButton.setHeight(-2);
        replyButton = new ButtonWrapper(this);
        actionLayout.addChild(replyButton);
        replyButton.getButton().setId(15);
        replyButton.setMarginTop(5);
        replyButton.setText2("反向翻译  >");
        replyButton.setPadding(7);
        replyButton.setBackgroundColor("#222222");
        replyButton.setTypeface("Fonts/Regular.ttf");
        replyButton.setTextSize2(13);
        replyButton.setTextColor2("#FFFFFF");
        replyButton.setWidth(-1);
        replyButton.setSelectableBackground();
        replyButton.setCornerRadius(30);
        replyButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        replyButton.setHeight(-2);
        favoriteButton = new ButtonWrapper(this);
        actionLayout.addChild(favoriteButton);
        favoriteButton.getButton().setId(15);
        favoriteButton.setMarginTop(5);
        // The bottom margin of 35 on the last button leaves space below it at the end of the
        // scroll.
        favoriteButton.setMarginBottom(35);
        favoriteButton.setText2("添加到收藏夹  >");
        favoriteButton.setPadding(7);
        favoriteButton.setBackgroundColor("#222222");
        favoriteButton.setTypeface("Fonts/Regular.ttf");
        favoriteButton.setTextSize2(13);
        favoriteButton.setTextColor2("#FFFFFF");
        favoriteButton.setWidth(-1);
        favoriteButton.setSelectableBackground();
        favoriteButton.setCornerRadius(30);
        favoriteButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        favoriteButton.setHeight(-2);
        return lLayout;
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the clock while the screen is away; onRefresh starts it again on return.
        timer.start(0);
    }
}
