package com.bridetia.translate;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

/**
 * Main input screen: text box, translate and clear buttons, links to the other screens, and an
 * optional support dialog on start.
 */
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
    private Ticker ticker = new Ticker();
    private ScrollViewWrapper scrollView;
    private DialogWrapper dialog;
    public EditTextWrapper inputEdit;

    // 相关页面的实例
    public BaseActivity helpScreen = new JiazymActivity();
    public BaseActivity languageScreen = new XuanzyyActivity();
    public BaseActivity historyScreen = new LisjlActivity();
    public BaseActivity favoritesScreen = new ShoucjActivity();
    public BaseActivity aboutScreen = new GuanyActivity();
    public BaseActivity donateScreen = new ZansewmActivity();
    /**
     * Reassigned in every constructor, so it always refers to the most recently constructed
     * ZhuckActivity.
     */
    private static ZhuckActivity instance;
    public StateHolder state = new StateHolder();
    /**
     * Fetches the config URL in initData. The response goes to loader.resultCallback, which is set
     * in bindEvents.
     */
    private HttpLoader loader = new HttpLoader();

    public ZhuckActivity() {
        instance = this;
    }

    @Override
    public final ViewWrapper createContentView() {
        LayoutWrapper rootLayout = new LayoutWrapper(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);

        headerLayout = new LinearLayoutWrapper(this);
        rootLayout.addView(headerLayout);
        headerLayout.getLinearLayout().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(1);
        // Gravity 1 (CENTER_HORIZONTAL) centres children across the vertical header column.
        headerLayout.setGravity(1);
        headerLayout.setHeight(-1);

        titleRow = new LinearLayoutWrapper(this);
        headerLayout.addView(titleRow);
        titleRow.getLinearLayout().setId(12);
        titleRow.setWidth(-1);
        titleRow.setOrientation(0);
        titleRow.setGravity(16);
        titleRow.setHeight(-2);

        titleText = new TextViewWrapper(this);
        titleRow.addView(titleText);
        titleText.getTextView().setId(13);
        titleText.setText("抬腕翻译");
        titleText.setMargin(7);
        titleText.setFont("Fonts/Regular.ttf");
        titleText.setTextSize(23);
        titleText.setTextColor("#FF24DB53");
        titleText.setWidth(-2);
        titleText.setBold();
        titleText.setHeight(-2);

        timeText = new TextViewWrapper(this);
        titleRow.addView(timeText);
        timeText.getTextView().setId(5);
        timeText.setText("09:08");
        timeText.setPadding(7);
        timeText.setMarginRight(7);
        timeText.setFont("Fonts/Regular.ttf");
        timeText.setTextSize(18);
        timeText.setTextColor("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setSingleLine();
        timeText.setEllipsizeEnd();
        timeText.setGravity(21);
        timeText.setHeight(-1);

        scrollView = new ScrollViewWrapper(this);
        // A ScrollView holds one child, so further scrolling content must go inside bodyRow or
        // contentLayout.
        headerLayout.addView(scrollView);
        scrollView.getScrollView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);

        bodyRow = new LinearLayoutWrapper(this);
        scrollView.addView(bodyRow);
        bodyRow.getLinearLayout().setId(6);
        bodyRow.setWidth(-1);
        bodyRow.setOrientation(1);
        bodyRow.setHeight(-1);

        contentLayout = new LinearLayoutWrapper(this);
        bodyRow.addView(contentLayout);
        contentLayout.getLinearLayout().setId(6);
        contentLayout.setMarginRight(5);
        contentLayout.setWidth(-1);
        contentLayout.setMarginLeft(5);
        contentLayout.setOrientation(1);
        contentLayout.setHeight(-1);

        inputEdit = new EditTextWrapper(this);
        contentLayout.addView(inputEdit);
        inputEdit.getEditText().setId(14);
        inputEdit.setMarginTop(5);
        inputEdit.setMarginBottom(10);
        inputEdit.setPadding(7);
        inputEdit.setFont("Fonts/Regular.ttf");
        inputEdit.setTextSize(16);
        inputEdit.setTextColor("#FFFFFF");
        inputEdit.setWidth(-1);
        inputEdit.getEditText().setHint("在此处键入待翻译内容");
        inputEdit.getEditText().setHintTextColor(Color.parseColor("#999999"));
        inputEdit.setBold();
        // Fixes the box at three text lines regardless of how much is typed.
        inputEdit.getTextView().setLines(3);
        inputEdit.setCornerRadius(15);
        inputEdit.strokeWidth = 5;
        inputEdit.background.setShape(GradientDrawable.RECTANGLE);
        inputEdit.background.setStroke(inputEdit.strokeWidth, inputEdit.borderColor);
        inputEdit.view.setBackgroundDrawable(inputEdit.background);
        inputEdit.borderColor = Color.parseColor("#FFFFFF");
        // Keep this setStroke after borderColor is assigned. setStroke reads the color at call
        // time, so only this call paints the border white.
        inputEdit.background.setStroke(inputEdit.strokeWidth, inputEdit.borderColor);
        inputEdit.view.setBackgroundDrawable(inputEdit.background);
        // 51 is TOP (48) | LEFT (3), so typing starts at the top-left of the box.
        inputEdit.setGravity(51);
        inputEdit.setHeight(-2);

        translateButton = new ButtonWrapper(this);
        contentLayout.addView(translateButton);
        translateButton.getButton().setId(15);
        translateButton.setText("翻译");
        translateButton.setPadding(7);
        translateButton.setBackgroundColor("#222222");
        translateButton.setFont("Fonts/Regular.ttf");
        translateButton.setTextSize(16);
        translateButton.setTextColor("#FFFFFF");
        translateButton.setWidth(-1);
        translateButton.enableRipple();
        translateButton.setCornerRadius(30);
        translateButton.setHeight(-2);

        clearButton = new ButtonWrapper(this);
        contentLayout.addView(clearButton);
        clearButton.getButton().setId(15);
        clearButton.setMarginTop(5);
        clearButton.setText("清空输入区域");
        clearButton.setPadding(7);
        clearButton.setBackgroundColor("#222222");
        clearButton.setFont("Fonts/Regular.ttf");
        clearButton.setTextSize(16);
        clearButton.setTextColor("#FFFFFF");
        clearButton.setWidth(-1);
        clearButton.enableRipple();
        clearButton.setCornerRadius(30);
        clearButton.setHeight(-2);

        moreText = new TextViewWrapper(this);
        contentLayout.addView(moreText);
        moreText.getTextView().setId(16);
        moreText.setMarginTop(10);
        moreText.setText("更多功能");
        moreText.setFont("Fonts/Regular.ttf");
        moreText.setTextSize(19);
        moreText.setTextColor("#FF24DB53");
        moreText.setWidth(-2);
        moreText.setHeight(-2);

        languageButton = new ButtonWrapper(this);
        contentLayout.addView(languageButton);
        languageButton.getButton().setId(15);
        languageButton.setMarginTop(5);
        languageButton.setText("切换语言  >");
        languageButton.setPadding(7);
        languageButton.setBackgroundColor("#222222");
        languageButton.setFont("Fonts/Regular.ttf");
        languageButton.setTextSize(16);
        languageButton.setTextColor("#FFFFFF");
        languageButton.setWidth(-1);
        languageButton.enableRipple();
        languageButton.setCornerRadius(30);
        // 19 is CENTER_VERTICAL (16) | LEFT (3), so the navigation labels and their "  >" sit at
        // the left edge.
        languageButton.setGravity(19);
        languageButton.setHeight(-2);

        historyButton = new ButtonWrapper(this);
        contentLayout.addView(historyButton);
        historyButton.getButton().setId(15);
        historyButton.setMarginTop(5);
        historyButton.setText("翻译历史记录  >");
        historyButton.setPadding(7);
        historyButton.setBackgroundColor("#222222");
        historyButton.setFont("Fonts/Regular.ttf");
        historyButton.setTextSize(16);
        historyButton.setTextColor("#FFFFFF");
        historyButton.setWidth(-1);
        historyButton.enableRipple();
        historyButton.setCornerRadius(30);
        historyButton.setGravity(19);
        historyButton.setHeight(-2);

        favoritesButton = new ButtonWrapper(this);
        contentLayout.addView(favoritesButton);
        favoritesButton.getButton().setId(15);
        favoritesButton.setMarginTop(5);
        favoritesButton.setText("收藏夹  >");
        favoritesButton.setPadding(7);
        favoritesButton.setBackgroundColor("#222222");
        favoritesButton.setFont("Fonts/Regular.ttf");
        favoritesButton.setTextSize(16);
        favoritesButton.setTextColor("#FFFFFF");
        favoritesButton.setWidth(-1);
        favoritesButton.enableRipple();
        favoritesButton.setCornerRadius(30);
        favoritesButton.setGravity(19);
        favoritesButton.setHeight(-2);

        aboutButton = new ButtonWrapper(this);
        contentLayout.addView(aboutButton);
        aboutButton.getButton().setId(15);
        aboutButton.setMarginTop(5);
        // This is the last button of the column. The 35 bottom margin leaves space below it at the
        // end of the scroll.
        aboutButton.setMarginBottom(35);
        aboutButton.setText("关于  >");
        aboutButton.setPadding(7);
        aboutButton.setBackgroundColor("#222222");
        aboutButton.setFont("Fonts/Regular.ttf");
        aboutButton.setTextSize(16);
        aboutButton.setTextColor("#FFFFFF");
        aboutButton.setWidth(-1);
        aboutButton.enableRipple();
        aboutButton.setCornerRadius(30);
        aboutButton.setGravity(19);
        aboutButton.setHeight(-2);

        dialog = new DialogWrapper(this);
        contentLayout.addView(dialog);
        dialog.getView().setId(17);
        // Zero width and height keep the dialog holder out of the visible column. It appears only
        // through show() in initData.
        dialog.setWidth(0);
        dialog.setHeight(0);

        return rootLayout;
    }

    @Override
    public final void bindEvents() {
        // 时间更新
        ticker.listener = new ZhuckTimeUpdater(this);

        // 结果回调
        loader.resultCallback = new ZhuckVersionCheckCallback(this);

        // 标题点击
        titleText.clickListener = new ZhuckLoadAction(this);

        // 按钮点击
        translateButton.clickListener = new ZhuckSubmitAction(this);
        aboutButton.clickListener = new ZhuckOpenFAction(this);
        historyButton.clickListener = new ZhuckOpenDAction(this);
        languageButton.clickListener = new ZhuckOpenCAction(this);
        favoritesButton.clickListener = new ZhuckOpenEAction(this);

        // 付款
        dialog.positiveListener = new ZhuckPaymentCodeClickListener(this);

        // 清空操作
        clearButton.clickListener = new ZhuckResetAction(this);

        inputEdit.changeListener = new ZhuckToggleListener(this);
        // Set through the static instance, so the listener lands on the most recently constructed
        // ZhuckActivity, not necessarily this one.
        instance.activityListener = new ZhuckStateToggleListener(this);
    }

    @Override
    public final void initData() {
        super.initData();

        // The request is issued before the clock and the dialog are set up. Its result is handled
        // by ZhuckVersionCheckCallback.
        loader.translate("https://config.example/update.json");
        timeText.setText(AppHelper.formatCurrentTime("HH:mm"));
        timeText.setVisible(true);
        ticker.start(1000);
        scrollView.refresh();

        // A missing key counts as true, so the dialog shows on every initData until 展示付款码 is saved
        // as false.
        if (AppHelper.getBoolean("展示付款码", true)) {
            dialog.setTitle("希望得到你的支持");
            dialog.setMessage("抬腕翻译永久免费，无盈利项目。为了抬腕翻译能更好的提供服务，如果条件允许，我们希望您能付款支持（无论多少），或积极为Tidewell宣传分发。");
            dialog.setPositiveButton("付款支持");
            dialog.setNegativeButton("稍后再提醒我");
            // Not cancelable: back presses or outside taps do not close it, so one of the two
            // buttons must be pressed.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
