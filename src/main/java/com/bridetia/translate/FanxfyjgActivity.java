/*
 * Shows the result of a reverse translation under a header with a back link and a live clock.
 * buildContent creates the view tree and keeps references in fields, bindListeners attaches
 * listener objects to the timer and the back link, and onRefresh writes the clock and starts the
 * timer on every refresh, while onPause stops it. bindListeners and onRefresh both use views made
 * in buildContent, so it has to run before either of them. placeholderView is public, and this
 * class gives it only the initial text TextView.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FanxfyjgActivity extends BaseActivity {
    private RepeatingTimer timer = new RepeatingTimer();
    private static FanxfyjgActivity instance;
    /**
     * Public, like clockView, so listener objects built with this screen can reach it.
     */
    public TextViewWrapper placeholderView;
    
    public FanxfyjgActivity() {
        instance = this;
    }
    
	private LinearLayoutWrapper rootLayout, contentLayout;
	private TextViewWrapper backView;
	public TextViewWrapper clockView;
	private ScrollViewWrapper scrollView;
	private LinearLayoutWrapper footerLayout;

    @Override
    public final void onRefresh() {
        super.onRefresh();
        // Writes the current time at once, so the 09:08 text set in buildContent is replaced
        // before the timer first fires.
        clockView.setText2(AppHelper.formatCurrentTime("HH:mm"));
        clockView.setVisible(true);
        timer.start(1000);
        // Gives the scroll view input focus so key and scroll input reach the result area.
        scrollView.requestFocus();
    }
    
    @Override
    public final void bindListeners() {
    	resultListener = new AppHelper(this);
        timer.listener = new FanxfyjgTimeUpdater(this);
        backView.clickCallback = new BackClickListener(this);
    }
    
    @Override
    public final ViewWrapper buildContent() {
        AbsoluteLayoutWrapper lLayout = new AbsoluteLayoutWrapper(this);
        lLayout.setBackgroundColor("#000000");
        lLayout.setWidth(175);
        // The sizes -1 and -2 used throughout are Android's values for MATCH_PARENT and
        // WRAP_CONTENT; here the root fills the screen height.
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
        backView.setText2("← 反向翻译");
        backView.setPadding(5);
        backView.setTypeface("Fonts/Regular.ttf");
        backView.setTextSize2(18);
        backView.setTextColor2("#FF24DB53");
        backView.setWidth(-2);
        backView.enableClick();
        backView.setHeight(-2);
        clockView = new TextViewWrapper(this);
        contentLayout.addChild(clockView);
        clockView.getTextView().setId(5);
        clockView.setText2("09:08");
        clockView.setPadding(7);
        clockView.setMarginRight(7);
        clockView.setTypeface("Fonts/Regular.ttf");
        clockView.setTextSize2(18);
        clockView.setTextColor2("#FFFFFF");
        // Width -1 gives the clock the rest of the header row after the back link, and right
        // gravity puts its text at the far edge; a single line with an end ellipsis keeps it from
        // wrapping.
        clockView.setWidth(-1);
        clockView.setSingleLine();
        clockView.setEllipsizeEnd();
        clockView.setGravity2(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        clockView.setHeight(-1);
        scrollView = new ScrollViewWrapper(this);
        rootLayout.addChild(scrollView);
        scrollView.getScrollView().setId(4);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        footerLayout = new LinearLayoutWrapper(this);
        scrollView.addChild(footerLayout);
        footerLayout.getLinearLayout().setId(5);
        footerLayout.setMarginRight(5);
        footerLayout.setWidth(-1);
        footerLayout.setMarginLeft(5);
        footerLayout.setOrientation2(LinearLayout.VERTICAL);
        footerLayout.setHeight(-1);

        placeholderView = new TextViewWrapper(this);
        footerLayout.addChild(placeholderView);
        placeholderView.getTextView().setId(6);
        placeholderView.setMarginTop(5);
        placeholderView.setMarginBottom(40);
        placeholderView.setText2("TextView");
        placeholderView.setTypeface("Fonts/Regular.ttf");
        placeholderView.setTextSize2(16);
        placeholderView.setTextColor2("#FFFFFF");
        placeholderView.setWidth(-1);
        placeholderView.setHeight(-2);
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
