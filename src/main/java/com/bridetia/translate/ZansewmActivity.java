/*
 * Builds a black screen. A header row holds a clickable "← 支持我们" label and a clock, and below it a
 * scrollable column shows two QR images, each with a caption. buildContent creates the views, and
 * bindListeners attaches ZansewmTimeUpdater to the ticker and ZansewmCloseAction to the label.
 * onRefresh then fills both QR images, sets the clock and starts ticking. Both later methods use
 * views that buildContent creates, so it has to run first. onPause calls ticker.start(0) and
 * onRefresh restarts it at 1000, so the clock runs only while the screen is shown.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZansewmActivity extends BaseActivity {

    private LinearLayoutWrapper mainLayout;
    private LinearLayoutWrapper supportRow;
    private LinearLayoutWrapper payLayout;
    private ImageViewWrapper wechatButton;
    private ImageViewWrapper alipayButton;
    public TextViewWrapper timeText;
    private TextViewWrapper supportText;
    private TextViewWrapper wechatLabel;
    private TextViewWrapper alipayLabel;
    private QrCodeEncoder qrImage;
    /**
     * Drives the clock: bindListeners sets its listener, onRefresh starts it at 1000 and onPause
     * calls start(0).
     */
    private RepeatingTimer ticker = new RepeatingTimer();
    private ScrollViewWrapper scrollView;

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

    @Override
    public final ViewWrapper buildContent() {
        AbsoluteLayoutWrapper rootLayout = new AbsoluteLayoutWrapper(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);

        // Vertical column filling the root: the header row comes first, then the scroll view below
        // it.
        mainLayout = new LinearLayoutWrapper(this);
        rootLayout.addChild(mainLayout);
        mainLayout.getLinearLayout().setId(1);
        mainLayout.setWidth(-1);
        mainLayout.setOrientation2(LinearLayout.VERTICAL);
        mainLayout.setHeight(-1);

        supportRow = new LinearLayoutWrapper(this);
        mainLayout.addChild(supportRow);
        supportRow.getLinearLayout().setId(2);
        supportRow.setWidth(-1);
        supportRow.setOrientation2(LinearLayout.HORIZONTAL);
        supportRow.setHeight(-2);

        supportText = new TextViewWrapper(this);
        supportRow.addChild(supportText);
        supportText.getTextView().setId(3);
        supportText.setText2("← 支持我们");
        supportText.setPadding(5);
        supportText.setTypeface("Fonts/Regular.ttf");
        supportText.setTextSize2(18);
        supportText.setTextColor2("#FF24DB53");
        supportText.setWidth(-2);
        supportText.setBold();
        // Makes the label clickable; bindListeners sends the click to ZansewmCloseAction.
        supportText.enableClick();
        supportText.setHeight(-2);

        timeText = new TextViewWrapper(this);
        supportRow.addChild(timeText);
        timeText.getTextView().setId(5);
        // Placeholder only. onRefresh overwrites it with the current time before the ticker starts.
        timeText.setText2("09:08");
        timeText.setPadding(7);
        timeText.setMarginRight(7);
        timeText.setTypeface("Fonts/Regular.ttf");
        timeText.setTextSize2(18);
        timeText.setTextColor2("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setSingleLine();
        timeText.setEllipsizeEnd();
        // Pushes the clock to the row's right edge.
        timeText.setGravity2(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        timeText.setHeight(-1);

        // Holds the payment column so both QR images and their captions can scroll when they
        // exceed the screen height.
        scrollView = new ScrollViewWrapper(this);
        mainLayout.addChild(scrollView);
        scrollView.getScrollView().setId(4);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);

        payLayout = new LinearLayoutWrapper(this);
        scrollView.addChild(payLayout);
        payLayout.getLinearLayout().setId(5);
        payLayout.setMarginRight(5);
        payLayout.setWidth(-1);
        payLayout.setMarginLeft(5);
        payLayout.setOrientation2(LinearLayout.VERTICAL);
        payLayout.setHeight(-1);

        // Shows no image until onRefresh sets it from generated QR bytes.
        wechatButton = new ImageViewWrapper(this);
        payLayout.addChild(wechatButton);
        wechatButton.getImageView().setId(7);
        wechatButton.setMarginTop(7);
        wechatButton.setWidth(120);
        wechatButton.centerGravity();
        wechatButton.setHeight(120);

        wechatLabel = new TextViewWrapper(this);
        payLayout.addChild(wechatLabel);
        wechatLabel.getTextView().setId(8);
        wechatLabel.setMarginTop(7);
        wechatLabel.setMarginBottom(7);
        wechatLabel.setText2("微信/银联/云闪付");
        wechatLabel.setTypeface("Fonts/Regular.ttf");
        wechatLabel.setTextSize2(16);
        wechatLabel.setTextColor2("#FFFFFF");
        wechatLabel.setWidth(-2);
        wechatLabel.centerGravity();
        wechatLabel.setGravity2(Gravity.CENTER);
        wechatLabel.setHeight(-2);

        // Also shows no image until onRefresh sets it, and unlike the first image it has no top
        // margin.
        alipayButton = new ImageViewWrapper(this);
        payLayout.addChild(alipayButton);
        alipayButton.getImageView().setId(7);
        alipayButton.setWidth(120);
        alipayButton.centerGravity();
        alipayButton.setHeight(120);

        alipayLabel = new TextViewWrapper(this);
        payLayout.addChild(alipayLabel);
        alipayLabel.getTextView().setId(8);
        alipayLabel.setMarginTop(7);
        alipayLabel.setMarginBottom(7);
        alipayLabel.setText2("支付宝");
        alipayLabel.setTypeface("Fonts/Regular.ttf");
        alipayLabel.setTextSize2(16);
        alipayLabel.setTextColor2("#FFFFFF");
        alipayLabel.setWidth(-2);
        alipayLabel.centerGravity();
        alipayLabel.setGravity2(Gravity.CENTER);
        alipayLabel.setHeight(-2);

        qrImage = new QrCodeEncoder(this);
        payLayout.addChild(qrImage);
        qrImage.getView().setId(9);
        qrImage.setWidth(-2);
        qrImage.setHeight(-2);

        return rootLayout;
    }

    /**
     * Only the ticker and the header label get callbacks; the images and captions have no click
     * handling.
     */
    @Override
    public final void bindListeners() {
        ticker.listener = new ZansewmTimeUpdater(this);
        supportText.clickCallback = new ZansewmCloseAction(this);
    }

    /**
     * Runs on every refresh, so both QR images are rebuilt and the ticker is restarted each time
     * the screen returns.
     */
    @Override
    public final void onRefresh() {
        super.onRefresh();

        // createQrCodeBytes encodes the given string into image bytes, which setImageBytes shows
        // in the 120 by 120 image view.
        wechatButton.setImageBytes(QrCodeEncoder.createQrCodeBytes("wxp://WECHAT_PAY_CODE"));
        alipayButton.setImageBytes(QrCodeEncoder.createQrCodeBytes("https://qr.alipay.com/ALIPAY_PAY_CODE"));
        // Set here so the right time shows at once, rather than after the first tick a second
        // later.
        timeText.setText2(AppHelper.formatCurrentTime("HH:mm"));
        timeText.setVisible(true);
        ticker.start(1000);
        // Focus moves to the scroll view on each refresh.
        scrollView.requestFocus();
    }
}
