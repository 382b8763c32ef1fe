/*
 * Builds the main translation screen. A header holds a clickable title and a clock, and below it a
 * scrollable column holds a three-line input box, translate and clear buttons, and four navigation
 * buttons. buildContent creates the views, bindListeners attaches one callback object per control,
 * and onRefresh calls load, which passes a config address to loader; the response goes to
 * ZhuckVersionCheckCallback. onRefresh then starts the clock and, until 展示付款码 is saved as false,
 * shows a non-cancelable support dialog whose positive button goes to
 * ZhuckPaymentCodeClickListener. The six other screens are fields created together with this
 * activity.
 */
package com.bridetia.translate;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZhuckActivity extends BaseActivity {

    private ButtonWrapper translateButton;
    public ButtonWrapper clearButton;
    private ButtonWrapper languageButton;
    private ButtonWrapper historyButton;
    private ButtonWrapper favoritesButton;
    private ButtonWrapper aboutButton;
    private TextViewWrapper moreText;
    public TextViewWrapper timeText;
    private TextViewWrapper titleText;
    private LinearLayoutWrapper headerLayout;
    private LinearLayoutWrapper titleRow;
    private LinearLayoutWrapper contentLayout;
    private LinearLayoutWrapper bodyRow;
    /**
     * Clock timer, bound to ZhuckTimeUpdater: onRefresh starts it at 1000 and onPause calls
     * start(0).
     */
    private RepeatingTimer ticker = new RepeatingTimer();
    private ScrollViewWrapper scrollView;
    /**
     * Kept in the content column at zero size; bindListeners binds its positive button to
     * ZhuckPaymentCodeClickListener.
     */
    private DialogWrapper dialog;
    /**
     * Public; bindListeners sends each text change to ZhuckToggleListener.
     */
    public EditTextWrapper inputEdit;

    // 相关页面的实例
    public BaseActivity translatingScreen = new JiazymActivity();
    /**
     * Like translatingScreen, each screen object here is made with new when this ZhuckActivity is
     * constructed, and lasts as long as it does.
     */
    public BaseActivity languageScreen = new XuanzyyActivity();
    public BaseActivity historyScreen = new LisjlActivity();
    public BaseActivity favoritesScreen = new ShoucjActivity();
    public BaseActivity aboutScreen = new GuanyActivity();
    public BaseActivity donateScreen = new ZansewmActivity();
    /**
     * Static, so it points at the most recently constructed ZhuckActivity; each construction
     * overwrites it.
     */
    private static ZhuckActivity instance;
    public StateHolder state = new StateHolder();
    /**
     * Fetches the config URL in onRefresh. The response goes to loader.resultCallback, which is set
     * in bindListeners.
     */
    private ApiTranslator loader = new ApiTranslator();

    public ZhuckActivity() {
        instance = this;
    }

    @Override
    public final ViewWrapper buildContent() {
        AbsoluteLayoutWrapper rootLayout = new AbsoluteLayoutWrapper(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);

        // Page column holding the title row and then the scroll view that fills the remaining
        // height.
        headerLayout = new LinearLayoutWrapper(this);
        rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation2(LinearLayout.VERTICAL);
        // Centres children across the vertical header column.
        headerLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
        headerLayout.setHeight(-1);

        // Horizontal row with the clickable title on the left and the clock taking the remaining
        // width.
        titleRow = new LinearLayoutWrapper(this);
        headerLayout.addChild(titleRow);
        titleRow.getLinearLayout().setId(12);
        titleRow.setWidth(-1);
        titleRow.setOrientation2(LinearLayout.HORIZONTAL);
        titleRow.setGravity2(Gravity.CENTER_VERTICAL);
        titleRow.setHeight(-2);

        titleText = new TextViewWrapper(this);
        titleRow.addChild(titleText);
        titleText.getTextView().setId(13);
        titleText.setText2("抬腕翻译");
        titleText.setMargin(7);
        titleText.setTypeface("Fonts/Regular.ttf");
        titleText.setTextSize2(23);
        titleText.setTextColor2("#FF24DB53");
        titleText.setWidth(-2);
        titleText.setBold();
        // Clicks on the title go to ZhuckLoadAction.
        titleText.enableClick();
        titleText.setHeight(-2);

        timeText = new TextViewWrapper(this);
        titleRow.addChild(timeText);
        timeText.getTextView().setId(5);
        timeText.setText2("09:08");
        timeText.setPadding(7);
        timeText.setMarginRight(7);
        timeText.setTypeface("Fonts/Regular.ttf");
        timeText.setTextSize2(18);
        timeText.setTextColor2("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setSingleLine();
        timeText.setEllipsizeEnd();
        timeText.setGravity2(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        timeText.setHeight(-1);

        scrollView = new ScrollViewWrapper(this);
        headerLayout.addChild(scrollView);
        scrollView.getScrollView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);

        // Inner column of the scroll view; contentLayout inside it adds the 5-unit side margins.
        bodyRow = new LinearLayoutWrapper(this);
        scrollView.addChild(bodyRow);
        bodyRow.getLinearLayout().setId(6);
        bodyRow.setWidth(-1);
        bodyRow.setOrientation2(LinearLayout.VERTICAL);
        bodyRow.setHeight(-1);

        contentLayout = new LinearLayoutWrapper(this);
        bodyRow.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(6);
        contentLayout.setMarginRight(5);
        contentLayout.setWidth(-1);
        contentLayout.setMarginLeft(5);
        contentLayout.setOrientation2(LinearLayout.VERTICAL);
        contentLayout.setHeight(-1);

        // Three-line input box with a grey hint and a white rounded border.
        inputEdit = new EditTextWrapper(this);
        contentLayout.addChild(inputEdit);
        inputEdit.getEditText().setId(14);
        inputEdit.setMarginTop(5);
        inputEdit.setMarginBottom(10);
        inputEdit.setPadding(7);
        inputEdit.setTypeface("Fonts/Regular.ttf");
        inputEdit.setTextSize2(16);
        inputEdit.setTextColor2("#FFFFFF");
        inputEdit.setWidth(-1);
        inputEdit.getEditText().setHint("在此处键入待翻译内容");
        inputEdit.getEditText().setHintTextColor(Color.parseColor("#999999"));
        inputEdit.setBold();
        inputEdit.getTextView().setLines(3);
        inputEdit.setCornerRadius(15);
        inputEdit.strokeWidth = 5;
        inputEdit.background.setShape(GradientDrawable.RECTANGLE);
        inputEdit.background.setStroke(inputEdit.strokeWidth, inputEdit.borderColor);
        inputEdit.view.setBackgroundDrawable(inputEdit.background);
        // setStroke took a copy of the old borderColor value. So once borderColor becomes white,
        // the stroke and background are applied again, giving a white border 5 wide.
        inputEdit.borderColor = Color.parseColor("#FFFFFF");
        inputEdit.background.setStroke(inputEdit.strokeWidth, inputEdit.borderColor);
        inputEdit.view.setBackgroundDrawable(inputEdit.background);
        // Typing starts at the top-left of the box.
        inputEdit.setGravity2(Gravity.TOP | Gravity.LEFT);
        inputEdit.setHeight(-2);

        // Clicks go to ZhuckSubmitAction; this and the other buttons share the #222222 fill and a
        // corner radius of 30.
        translateButton = new ButtonWrapper(this);
        contentLayout.addChild(translateButton);
        translateButton.getButton().setId(15);
        translateButton.setText2("翻译");
        translateButton.setPadding(7);
        translateButton.setBackgroundColor("#222222");
        translateButton.setTypeface("Fonts/Regular.ttf");
        translateButton.setTextSize2(16);
        translateButton.setTextColor2("#FFFFFF");
        translateButton.setWidth(-1);
        translateButton.setSelectableBackground();
        translateButton.setCornerRadius(30);
        translateButton.setHeight(-2);

        // Clicks go to ZhuckResetAction.
        clearButton = new ButtonWrapper(this);
        contentLayout.addChild(clearButton);
        clearButton.getButton().setId(15);
        clearButton.setMarginTop(5);
        clearButton.setText2("清空输入区域");
        clearButton.setPadding(7);
        clearButton.setBackgroundColor("#222222");
        clearButton.setTypeface("Fonts/Regular.ttf");
        clearButton.setTextSize2(16);
        clearButton.setTextColor2("#FFFFFF");
        clearButton.setWidth(-1);
        clearButton.setSelectableBackground();
        clearButton.setCornerRadius(30);
        clearButton.setHeight(-2);

        // Section label only; no callback is attached to it.
        moreText = new TextViewWrapper(this);
        contentLayout.addChild(moreText);
        moreText.getTextView().setId(16);
        moreText.setMarginTop(10);
        moreText.setText2("更多功能");
        moreText.setTypeface("Fonts/Regular.ttf");
        moreText.setTextSize2(19);
        moreText.setTextColor2("#FF24DB53");
        moreText.setWidth(-2);
        moreText.setHeight(-2);

        // First of four navigation buttons. Language, history, favorites and about open through
        // ZhuckOpenLanguageAction, ZhuckOpenHistoryAction, ZhuckOpenFavoritesAction and
        // ZhuckOpenAboutAction.
        languageButton = new ButtonWrapper(this);
        contentLayout.addChild(languageButton);
        languageButton.getButton().setId(15);
        languageButton.setMarginTop(5);
        languageButton.setText2("切换语言  >");
        languageButton.setPadding(7);
        languageButton.setBackgroundColor("#222222");
        languageButton.setTypeface("Fonts/Regular.ttf");
        languageButton.setTextSize2(16);
        languageButton.setTextColor2("#FFFFFF");
        languageButton.setWidth(-1);
        languageButton.setSelectableBackground();
        languageButton.setCornerRadius(30);
        // The navigation labels and their "  >" sit at the left edge.
        languageButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        languageButton.setHeight(-2);

        historyButton = new ButtonWrapper(this);
        contentLayout.addChild(historyButton);
        historyButton.getButton().setId(15);
        historyButton.setMarginTop(5);
        historyButton.setText2("翻译历史记录  >");
        historyButton.setPadding(7);
        historyButton.setBackgroundColor("#222222");
        historyButton.setTypeface("Fonts/Regular.ttf");
        historyButton.setTextSize2(16);
        historyButton.setTextColor2("#FFFFFF");
        historyButton.setWidth(-1);
        historyButton.setSelectableBackground();
        historyButton.setCornerRadius(30);
        historyButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        historyButton.setHeight(-2);

        favoritesButton = new ButtonWrapper(this);
        contentLayout.addChild(favoritesButton);
        favoritesButton.getButton().setId(15);
        favoritesButton.setMarginTop(5);
        favoritesButton.setText2("收藏夹  >");
        favoritesButton.setPadding(7);
        favoritesButton.setBackgroundColor("#222222");
        favoritesButton.setTypeface("Fonts/Regular.ttf");
        favoritesButton.setTextSize2(16);
        favoritesButton.setTextColor2("#FFFFFF");
        favoritesButton.setWidth(-1);
        favoritesButton.setSelectableBackground();
        favoritesButton.setCornerRadius(30);
        favoritesButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        favoritesButton.setHeight(-2);

        aboutButton = new ButtonWrapper(this);
        contentLayout.addChild(aboutButton);
        aboutButton.getButton().setId(15);
        aboutButton.setMarginTop(5);
        // The 35-unit bottom margin on the last button leaves space below it at the end of the
        // scrolled column.
        aboutButton.setMarginBottom(35);
        aboutButton.setText2("关于  >");
        aboutButton.setPadding(7);
        aboutButton.setBackgroundColor("#222222");
        aboutButton.setTypeface("Fonts/Regular.ttf");
        aboutButton.setTextSize2(16);
        aboutButton.setTextColor2("#FFFFFF");
        aboutButton.setWidth(-1);
        aboutButton.setSelectableBackground();
        aboutButton.setCornerRadius(30);
        aboutButton.setGravity2(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        aboutButton.setHeight(-2);

        // Added to the content column; its title, message and buttons are filled in only by
        // onRefresh.
        dialog = new DialogWrapper(this);
        contentLayout.addChild(dialog);
        dialog.getView().setId(17);
        // Zero width and height keep the dialog holder out of the visible column. It appears only
        // through show() in onRefresh.
        dialog.setWidth(0);
        dialog.setHeight(0);

        return rootLayout;
    }

    /**
     * These callbacks have to be in place before onRefresh: load's response goes to
     * loader.resultCallback, and the dialog and the ticker call their listeners.
     */
    @Override
    public final void bindListeners() {
        // 时间更新
        ticker.listener = new ZhuckTimeUpdater(this);

        // 结果回调
        loader.resultCallback = new ZhuckVersionCheckCallback(this);

        // 标题点击
        titleText.clickCallback = new ZhuckLoadAction(this);

        // 按钮点击
        translateButton.clickCallback = new ZhuckSubmitAction(this);
        aboutButton.clickCallback = new ZhuckOpenAboutAction(this);
        historyButton.clickCallback = new ZhuckOpenHistoryAction(this);
        languageButton.clickCallback = new ZhuckOpenLanguageAction(this);
        favoritesButton.clickCallback = new ZhuckOpenFavoritesAction(this);

        // 付款
        dialog.positiveListener = new ZhuckPaymentCodeClickListener(this);

        // 清空操作
        clearButton.clickCallback = new ZhuckResetAction(this);

        inputEdit.textChangedCallback = new ZhuckToggleListener(this);
        // activityListener is inherited from BaseActivity and here gets ZhuckStateToggleListener.
        activityListener = new ZhuckStateToggleListener(this);
    }

    /**
     * Runs on each refresh, so a new config request is sent and the clock is restarted every time
     * the screen comes back.
     */
    @Override
    public final void onRefresh() {
        super.onRefresh();

        load();
        // Set before the ticker starts, so the clock is right at once rather than after the first
        // 1000 ms tick.
        timeText.setText2(AppHelper.formatCurrentTime("HH:mm"));
        timeText.setVisible(true);
        ticker.start(1000);
        scrollView.requestFocus();

        // A missing key counts as true, so the dialog shows on every onRefresh until 展示付款码 is saved
        // as false.
        if (AppHelper.getBoolean("展示付款码", true)) {
            // Title, message and both buttons are set again on each refresh that shows the dialog.
            dialog.setTitle("希望得到你的支持");
            dialog.setMessage("抬腕翻译永久免费，无盈利项目。为了抬腕翻译能更好的提供服务，如果条件允许，我们希望您能付款支持（无论多少），或积极为Tidewell宣传分发。");
            dialog.setPositiveButton("付款支持");
            dialog.setNegativeButton("稍后再提醒我");
            // Not cancelable, so one of its two buttons has to close it.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Requests the config. The system property config.url, when set, replaces its address.
     */
    public final void load() {
        // With no config.url property, the built-in address is used; either way the string goes to
        // loader.translate, and the response reaches ZhuckVersionCheckCallback.
        loader.translate(System.getProperty("config.url", "https://config.example/update.json"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the clock while the screen is away; onRefresh starts it again on return.
        ticker.start(0);
    }
}
