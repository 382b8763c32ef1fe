/*
 * Shows a list of saved favourites under a header with a back link and a clock, plus a hint that
 * can be turned off. onRefresh updates the clock, starts refreshTimer at 1000 and reloads the
 * list. It then shows or hides the hint from the 收藏夹教程 flag and calls favoriteList.refresh.
 * loadFavorites parses the string stored under 收藏内容 with favoriteStore and adds each item after
 * decoding its unicode escapes. When that key is absent, it shows a message and requests finish
 * instead of parsing. Taps, long presses, hint and back clicks, timer ticks and the dialog's
 * positive action all go to listener objects that receive this activity.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ShoucjActivity extends BaseActivity {
	/**
	 * ShoucjActivity
	 *
	 * <p>收藏夹列表界面：显示当前时间，从偏好设置读取收藏内容并填充列表；
	 * 没有收藏内容时给出提示并关闭页面。</p>
	 * <p>所有布局均以代码动态构建。</p>
	 */

	// UI控件
	private LinearLayoutWrapper headerLayout;
		private LinearLayoutWrapper titleLayout;
			private TextViewWrapper backButton;
			public TextViewWrapper timeView;
		public TextViewWrapper hintView;

	public ListViewWrapper favoriteList;

	/**
	 * Kept at zero width and height so it takes no room in the column. Only its positiveListener
	 * is wired, in bindListeners.
	 */
	public DialogWrapper footerView;

	// 定时器
	private RepeatingTimer refreshTimer = new RepeatingTimer();

	// 数据源
	private String[] favoriteItems;
	/**
	 * Not assigned anywhere in this class, so it holds 0 unless code outside sets it.
	 */
	public int selectedIndex;

	// 收藏数据
	public StateHolder favoriteStore = new StateHolder();

	// Activity引用
	public BaseActivity contentPage = new ShoucxxnrActivity();

	@Override
	public final void onRefresh()
	{
		super.onRefresh();

		// Writing the time here means the screen does not show the fixed "08:16" from buildContent
		// until the first tick.
		timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
		refreshTimer.start(1000);

		// Each refresh rebuilds the rows from preferences, so entries stored since the last visit
		// appear on return.
		loadFavorites();

		// The default is true, so the hint shows until the flag is stored as false.
		if (AppHelper.getBoolean("收藏夹教程", true)) {
			hintView.setVisible(true);
		} else {
			hintView.setVisible(false);
		}

		// Runs after the rows are rebuilt and the hint visibility is set.
		favoriteList.refresh();
	}

	@Override
	public final void bindListeners()
	{
		hintView.clickCallback = new FavoritesTutorialListener(this);
		backButton.clickCallback = new FavoritesExitListener(this);
		refreshTimer.listener = new FavoritesTimeListener(this);
		favoriteList.itemClickListener = new FavoritesItemClickListener(this);
		favoriteList.itemLongClickListener = new FavoritesItemLongClickListener(this);
		footerView.positiveListener = new FavoritesDeleteConfirmListener(this);
	}

	@Override
	public final ViewWrapper buildContent()
	{
	    AbsoluteLayoutWrapper layout = new AbsoluteLayoutWrapper(this);
	        layout.setBackgroundColor("#000000");
	        // The root has a fixed size of 175 by 190. The other screens here use -1 for their
	        // height.
	        layout.setWidth(175);
	        layout.setHeight(190);
	        headerLayout = new LinearLayoutWrapper(this);
	            layout.addChild(headerLayout);
	                headerLayout.getLinearLayout().setId(2);
	            headerLayout.setWidth(-1);
	            headerLayout.setOrientation2(LinearLayout.VERTICAL);
	            headerLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
	            headerLayout.setHeight(-1);
	            titleLayout = new LinearLayoutWrapper(this);
	                headerLayout.addChild(titleLayout);
	                    titleLayout.getLinearLayout().setId(12);
	                titleLayout.setWidth(-1);
	                titleLayout.setOrientation2(LinearLayout.HORIZONTAL);
	                titleLayout.setGravity2(Gravity.CENTER_VERTICAL);
	                titleLayout.setHeight(-2);
	                backButton = new TextViewWrapper(this);
	                    titleLayout.addChild(backButton);
	                        backButton.getTextView().setId(13);
	                    backButton.setText2("← 收藏夹");
	                    backButton.setMargin(7);
	                    backButton.setTypeface("Fonts/Regular.ttf");
	                    backButton.setTextSize2(19);
	                    backButton.setTextColor2("#FF24DB53");
	                    backButton.setWidth(-2);
	                    backButton.enableClick();
	                    backButton.setHeight(-2);
	                timeView = new TextViewWrapper(this);
	                    titleLayout.addChild(timeView);
	                        timeView.getTextView().setId(15);
	                    timeView.setText2("08:16");
	                    timeView.setMargin(7);
	                    timeView.setTypeface("Fonts/Regular.ttf");
	                    timeView.setTextSize2(18);
	                    timeView.setTextColor2("#FFFFFF");
	                    timeView.setWidth(-1);
	                    timeView.setSingleLine();
	                    timeView.setEllipsizeEnd();
	                    timeView.setGravity2(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	                    timeView.setHeight(-2);
	            hintView = new TextViewWrapper(this);
	                headerLayout.addChild(hintView);
	                    hintView.getTextView().setId(17);
	                // The text asks the user to tap to stop the reminder. Tapping goes to
	                // FavoritesTutorialListener from bindListeners.
	                hintView.setText2("收藏夹里的内容可以离线查看 (点按此处不再提醒)");
	                hintView.setPadding(5);
	                hintView.setBackgroundColor("#222222");
	                hintView.setMargin(5);
	                hintView.setTypeface("Fonts/Regular.ttf");
	                hintView.setTextSize2(13);
	                hintView.setTextColor2("#FFFFFF");
	                hintView.setWidth(-1);
	                hintView.enableClick();
	                hintView.setSelectableBackground();
	                hintView.setCornerRadius(15);
	                hintView.setHeight(-2);
	            // The list comes after the title row and the hint in the column, and -1 height
	            // gives it the space below them.
	            favoriteList = new ListViewWrapper(this);
	                headerLayout.addChild(favoriteList);
	                    favoriteList.getListView().setId(1);
	                favoriteList.setDividerHeight(3);
	                favoriteList.setDividerColor("#999999");
	                favoriteList.showDivider();
	                favoriteList.setWidth(-1);
	                favoriteList.setHeight(-1);
	            footerView = new DialogWrapper(this);
	                headerLayout.addChild(footerView);
	                    footerView.getView().setId(16);
	                footerView.setWidth(0);
	                footerView.setHeight(0);
		return layout;
	}

	public final void loadFavorites()
	{
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        favoriteList.clearItems();

		if (AppHelper.hasKey("收藏内容")) {
			favoriteStore.load(AppHelper.getString("收藏内容"));
		} else {
			// finish() only requests closing, and no return follows. Execution continues to
			// getItems and the loop below with whatever favoriteStore already holds.
			showMessage("你还没有收藏内容");
			finish();
		}

		// The array from getItems drives the loop. Each entry passes through fromUnicodeEscapes
		// before it is shown, so the stored form and the displayed text can differ.
		favoriteItems = favoriteStore.getItems();

		for (int i=0; i<favoriteItems.length; i++) {
			favoriteList.addItem(AppHelper.fromUnicodeEscapes(favoriteItems[i]));
        }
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
