/*
 * Shows a spinner and the message 正在翻译 while a translation request runs; it is the forward
 * counterpart of FanxfyjzActivity. buildContent draws the centered progress bar and label.
 * bindListeners sets the inherited resultListener and the router's result and error callbacks to
 * listener objects built with this screen, and those objects handle the outcome.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class JiazymActivity extends BaseActivity {
    private static JiazymActivity instance;
    public String translatedText;
    
    public JiazymActivity() {
        instance = this;
    }
    
	public StateHolder preferences = new StateHolder();
	public ApiTranslator router = new ApiTranslator();
	public StateHolder dataStore = new StateHolder();
	/**
	 * Constructing this field runs FanyjgActivity's constructor. Its field initializers create a
	 * FasdsjActivity and a FanxfyjzActivity, and the latter creates a FanxfyjgActivity, so
	 * building this screen builds that whole chain of objects.
	 */
	public BaseActivity resultActivity = new FanyjgActivity();
    
	private LinearLayoutWrapper rootLayout;
	private ProgressBarWrapper progressBar;
	private TextViewWrapper messageView;

    @Override
    public final void onRefresh() {
        super.onRefresh();
    }
    
    @Override
    public final void bindListeners() {
    	resultListener = new TranslationFetchListener(this);
    	router.resultCallback = new ParseResultListener(this);
    	router.errorCallback = new JiazymFailListener(this);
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
        // Both gravities together center the spinner and its label on the screen.
        rootLayout.setGravity2(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        rootLayout.setHeight(-1);
        progressBar = new ProgressBarWrapper(this);
        rootLayout.addChild(progressBar);
        progressBar.getProgressBar().setId(7);
        progressBar.setWidth(50);
        progressBar.setIndicatorColor("#FF24DB53");
        progressBar.setHeight(50);
        messageView = new TextViewWrapper(this);
        rootLayout.addChild(messageView);
        messageView.getTextView().setId(8);
        messageView.setMarginTop(5);
        messageView.setText2("正在翻译");
        messageView.setTypeface("Fonts/Regular.ttf");
        messageView.setTextSize2(16);
        messageView.setTextColor2("#FFFFFF");
        messageView.setWidth(-2);
        messageView.setHeight(-2);
        return lLayout;
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
