/*
 * About screen: shows app info, compares stored update data with the installed version, and links
 * to the terms, donations and privacy-consent withdrawal. buildContent builds the views and also
 * creates the timer and two dialogs as child views, so every later method depends on it having
 * run. bindListeners attaches a listener to each of these. onRefresh refreshes the clock, restarts
 * the timer and runs the version comparison. Withdrawing consent is handled by the listener on
 * privacyText together with those on revokeDialog and revokeConfirmDialog.
 */
package com.bridetia.translate;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GuanyActivity extends BaseActivity {
	public BaseActivity privacyActivity = new YinszcActivity();
	public BaseActivity donateActivity = new ZansewmActivity();
	/**
	 * Parsed in onRefresh from the string stored under the JSON key; only its 抬腕翻译版本 entry is read
	 * here.
	 */
	public StateHolder settingsStore = new StateHolder();

    private LinearLayoutWrapper rootLayout;
    private LinearLayoutWrapper headerLayout;
    private TextViewWrapper backView;
    public TextViewWrapper timeView;
    private ScrollViewWrapper scrollView;
    private LinearLayoutWrapper contentLayout;
    private TextViewWrapper aboutText;
    private ButtonWrapper checkUpdateButton;
    private ButtonWrapper donateButton;
    private TextViewWrapper termsText;
    private TextViewWrapper privacyText;
    /**
     * Unlike the other screens, the timer is not created with the field but in buildContent as a
     * child view. It is null until buildContent runs, and onRefresh, bindListeners and onPause all
     * rely on that order.
     */
    private RepeatingTimer timer;
    public DialogWrapper revokeDialog;
    public DialogWrapper revokeConfirmDialog;
    public ProgressDialog progressDialog;

    /**
     * Runs after the stored data were cleared, and closes every screen of the app.
     */
    public final void finishClear() {
        // finishAffinity is the standard Android call that finishes this activity and those below
        // it in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public final void onRefresh() {
        super.onRefresh();
        timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
        timeView.setVisible(true);
        timer.start(1000);
        try {
        	// An empty stored string skips the check entirely, so without update data the button
        	// keeps its 检查更新 text.
        	if (AppHelper.getString("JSON").compareTo("") != 0) {
        		settingsStore.load(AppHelper.getString("JSON"));
        		// The stored value and the installed version code, turned into text, are compared
        		// as strings, and any difference shows the warning: stored 45 against installed 44
        		// shows it, and so would stored 43, while stored 44 leaves the button alone.
        		if (settingsStore.getValue("抬腕翻译版本").compareTo(AppHelper.toText(AppHelper.getVersionCode(this))) != 0) {
        			// Only this branch sets the button text, so once shown, the warning stays even
        			// if a later refresh finds matching versions, until buildContent sets the text
        			// again.
        			checkUpdateButton.setText2("⚠️有新版本可用");
        		}
        	}
        } catch (Exception e) {
        	// missing or malformed update info is ignored
        }
        scrollView.requestFocus();
    }
    
    @Override
    public final void bindListeners() {
    	backView.clickCallback = new CloseListenerGuany(this);
    	timer.listener = new ClockTickListenerGuany(this);
        termsText.clickCallback = new OpenTermsListener(this);
        privacyText.clickCallback = new RevokePrivacyDialogListener(this);
        // Only the positive actions of the two dialogs are bound.
        revokeDialog.positiveListener = new RevokePrivacyConfirmListener(this);
        revokeConfirmDialog.positiveListener = new ClearDataListener(this);
        checkUpdateButton.clickCallback = new UpdateCheckListener(this);
        donateButton.clickCallback = new OpenDonateListener(this);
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
        headerLayout = new LinearLayoutWrapper(this);
        rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation2(LinearLayout.HORIZONTAL);
        headerLayout.setGravity2(Gravity.CENTER_VERTICAL);
        headerLayout.setHeight(-2);
        backView = new TextViewWrapper(this);
        headerLayout.addChild(backView);
        backView.getTextView().setId(2);
        backView.setText2("← 关于");
        backView.setPadding(7);
        backView.setTypeface("Fonts/Regular.ttf");
        backView.setTextSize2(18);
        backView.setTextColor2("#FF24DB53");
        backView.setWidth(-2);
        backView.enableClick();
        backView.setHeight(-2);
        timeView = new TextViewWrapper(this);
        headerLayout.addChild(timeView);
        timeView.getTextView().setId(5);
        timeView.setText2("08:16");
        timeView.setPadding(7);
        timeView.setMarginRight(7);
        timeView.setTypeface("Fonts/Regular.ttf");
        timeView.setTextSize2(18);
        timeView.setTextColor2("#FFFFFF");
        timeView.setWidth(-1);
        // Right and vertical centering put the clock at the far end of the header row beside the
        // back link; unlike the clocks on the other screens, it is not limited to one line.
        timeView.setGravity2(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        timeView.setHeight(-1);
        scrollView = new ScrollViewWrapper(this);
        rootLayout.addChild(scrollView);
        scrollView.getScrollView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        contentLayout = new LinearLayoutWrapper(this);
        scrollView.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(6);
        contentLayout.setMarginRight(5);
        contentLayout.setWidth(-1);
        contentLayout.setMarginLeft(5);
        contentLayout.setOrientation2(LinearLayout.VERTICAL);
        contentLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
        contentLayout.setHeight(-1);

        aboutText = new TextViewWrapper(this);
        contentLayout.addChild(aboutText);
        aboutText.getTextView().setId(7);
        aboutText.setMarginBottom(7);
        // The about text is written in full here, with \n starting each new line, and onRefresh
        // never changes it.
        aboutText.setText2("抬腕翻译\n版本: 23.01.28\n主程序版本: 4.5\n----------\n官网: translator.example\n哔哩哔哩: DemoUploader");
        aboutText.setPadding(5);
        aboutText.setBackgroundColor("#222222");
        aboutText.setTypeface("Fonts/Regular.ttf");
        aboutText.setTextSize2(16);
        aboutText.setTextColor2("#FFFFFF");
        aboutText.setWidth(-1);
        aboutText.setCornerRadius(15);
        aboutText.setGravity2(Gravity.CENTER);
        aboutText.setHeight(-2);
        checkUpdateButton = new ButtonWrapper(this);
        contentLayout.addChild(checkUpdateButton);
        checkUpdateButton.getButton().setId(23);
        checkUpdateButton.setText2("检查更新");
        checkUpdateButton.setBackgroundColor("#222222");
        checkUpdateButton.setTypeface("Fonts/Regular.ttf");
        checkUpdateButton.setTextSize2(16);
        checkUpdateButton.setTextColor2("#FFFFFF");
        checkUpdateButton.setWidth(-1);
        checkUpdateButton.disableLongClick();
        checkUpdateButton.setSelectableBackground();
        checkUpdateButton.setCornerRadius(15);
        checkUpdateButton.setHeight(-2);
        donateButton = new ButtonWrapper(this);
        contentLayout.addChild(donateButton);
        donateButton.getButton().setId(23);
        donateButton.setMarginTop(7);
        donateButton.setText2("支持和打赏");
        donateButton.setBackgroundColor("#222222");
        donateButton.setTypeface("Fonts/Regular.ttf");
        donateButton.setTextSize2(16);
        donateButton.setTextColor2("#FFFFFF");
        donateButton.setWidth(-1);
        donateButton.disableLongClick();
        donateButton.setSelectableBackground();
        donateButton.setCornerRadius(15);
        donateButton.setHeight(-2);
        termsText = new TextViewWrapper(this);
        contentLayout.addChild(termsText);
        termsText.getTextView().setId(22);
        termsText.setMarginTop(7);
        termsText.setMarginBottom(5);
        termsText.setText2("服务条款 / 隐私政策");
        termsText.setPadding(5);
        termsText.setTypeface("Fonts/Regular.ttf");
        termsText.setTextSize2(13);
        termsText.setTextColor2("#999999");
        termsText.setWidth(-2);
        termsText.enableClick();
        termsText.setSelectableBackground();
        termsText.setCornerRadius(30);
        termsText.setGravity2(Gravity.CENTER);
        termsText.setHeight(-2);
        privacyText = new TextViewWrapper(this);
        contentLayout.addChild(privacyText);
        privacyText.getTextView().setId(22);
        privacyText.setMarginTop(2);
        privacyText.setMarginBottom(35);
        privacyText.setText2("隐私政策撤回同意");
        privacyText.setPadding(5);
        privacyText.setTypeface("Fonts/Regular.ttf");
        privacyText.setTextSize2(13);
        privacyText.setTextColor2("#FFEB1F1F");
        privacyText.setWidth(-2);
        privacyText.enableClick();
        privacyText.setSelectableBackground();
        privacyText.setCornerRadius(30);
        privacyText.setHeight(-2);
        // The timer, like the two dialogs after it, is added to the content layout as a view sized
        // to its content, after the last visible item.
        timer = new RepeatingTimer(this);
        contentLayout.addChild(timer);
        timer.getView().setId(10);
        timer.setWidth(-2);
        timer.setHeight(-2);
        revokeDialog = new DialogWrapper(this);
        contentLayout.addChild(revokeDialog);
        revokeDialog.getView().setId(24);
        revokeDialog.setWidth(-2);
        revokeDialog.setHeight(-2);
        revokeConfirmDialog = new DialogWrapper(this);
        contentLayout.addChild(revokeConfirmDialog);
        revokeConfirmDialog.getView().setId(25);
        revokeConfirmDialog.setWidth(-2);
        revokeConfirmDialog.setHeight(-2);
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
