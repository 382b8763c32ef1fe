/*
 * Shows a QR code with the caption 手机扫码保存 and a close link. buildContent lays out a header holding
 * the close link. Below it comes a scroll area with a centered 120 by 120 image, the caption and a
 * QrCodeEncoder view. bindListeners attaches ShowQrCodeListener as the inherited resultListener
 * and the close handler; it reads closeButton, so buildContent must have run first. Nothing in
 * this class sets the image itself.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FasdsjActivity extends BaseActivity {
    private static FasdsjActivity instance;
    
    public FasdsjActivity() {
        instance = this;
    }
    
	private LinearLayoutWrapper rootLayout, contentLayout;
	private TextViewWrapper closeButton;
	private ScrollViewWrapper scrollView;
	private LinearLayoutWrapper bodyLayout;
	/**
	 * Public, unlike the other views here, so objects built with this screen, such as the listener
	 * set as resultListener, can reach it.
	 */
	public ImageViewWrapper qrImageView;
	private TextViewWrapper saveButton;
	private QrCodeEncoder qrView;

    @Override
    public final void onRefresh() {
        super.onRefresh();
    }
    
    @Override
    public final void bindListeners() {
    	resultListener = new ShowQrCodeListener(this);
    	closeButton.clickCallback = new CloseListenerFasdsj(this);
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
        closeButton = new TextViewWrapper(this);
        contentLayout.addChild(closeButton);
        closeButton.getTextView().setId(3);
        // Top and bottom margins of 7 around the close link set the header height, since the link
        // is the header's only child.
        closeButton.setMarginTop(7);
        closeButton.setMarginBottom(7);
        closeButton.setText2("关闭");
        closeButton.setTypeface("Fonts/Regular.ttf");
        closeButton.setTextSize2(18);
        closeButton.setTextColor2("#FFFFFF");
        closeButton.setWidth(-2);
        closeButton.setMarginLeft(15);
        closeButton.enableClick();
        closeButton.setHeight(-2);
        scrollView = new ScrollViewWrapper(this);
        rootLayout.addChild(scrollView);
        scrollView.getScrollView().setId(4);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        bodyLayout = new LinearLayoutWrapper(this);
        scrollView.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(5);
        bodyLayout.setMarginRight(5);
        bodyLayout.setWidth(-1);
        bodyLayout.setMarginLeft(5);
        bodyLayout.setOrientation2(LinearLayout.VERTICAL);
        bodyLayout.setHeight(-1);

        qrImageView = new ImageViewWrapper(this);
        bodyLayout.addChild(qrImageView);
        qrImageView.getImageView().setId(7);
        qrImageView.setMarginTop(7);
        qrImageView.setWidth(120);
        // centerGravity, applied here and to the caption, centers each view within the vertical
        // body so the code and its caption line up.
        qrImageView.centerGravity();
        qrImageView.setHeight(120);
        saveButton = new TextViewWrapper(this);
        bodyLayout.addChild(saveButton);
        saveButton.getTextView().setId(8);
        saveButton.setMarginTop(7);
        saveButton.setMarginBottom(7);
        saveButton.setText2("手机扫码保存");
        saveButton.setTypeface("Fonts/Regular.ttf");
        saveButton.setTextSize2(16);
        saveButton.setTextColor2("#FFFFFF");
        saveButton.setWidth(-2);
        saveButton.centerGravity();
        // Gravity.CENTER centers the caption's text inside its own bounds, while centerGravity
        // above positions the view itself.
        saveButton.setGravity2(Gravity.CENTER);
        saveButton.setHeight(-2);
        qrView = new QrCodeEncoder(this);
        bodyLayout.addChild(qrView);
        qrView.getView().setId(9);
        qrView.setWidth(-2);
        qrView.setHeight(-2);
        return lLayout;
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
