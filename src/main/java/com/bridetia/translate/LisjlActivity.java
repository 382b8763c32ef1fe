/*
 * Lists past translations stored under 历史记录 and acts on them through tap, long-press and dialog
 * listeners, with delete and clear actions on the dialog. buildContent builds a header with a back
 * link and clock over the list and a zero-sized dialog. bindListeners attaches the listeners.
 * onRefresh updates the clock, starts the timer and rebuilds the list through loadHistory. Entries
 * are the escaped strings FanyjgActivity writes, turned back into readable text for display.
 */
package com.bridetia.translate;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class LisjlActivity extends BaseActivity {
	public BaseActivity translatingActivity = new JiazymActivity();

	public int selectedIndex;
    private String[] historyItems;
	/**
	 * loadHistory fills this from storage on each refresh, and getItems supplies the strings shown
	 * in the list.
	 */
	public StateHolder historyStore = new StateHolder();

    private LinearLayoutWrapper rootLayout;
    private LinearLayoutWrapper headerLayout;
    private TextViewWrapper backView;
    public TextViewWrapper timeView;
    public ListViewWrapper historyList;
    public DialogWrapper deleteDialog;
    private RepeatingTimer timer = new RepeatingTimer();

    @Override
    public final void onRefresh() {
        super.onRefresh();
        timeView.setText2(AppHelper.formatCurrentTime("HH:mm"));
        timer.start(1000);
        loadHistory();
        // Focus goes to the list so key and scroll input move through the entries.
        historyList.requestFocus();
    }
    
    @Override
    public final void bindListeners() {
    	backView.clickCallback = new HistoryExitListener(this);
    	timer.listener = new HistoryTimeListener(this);
        historyList.itemClickListener = new HistoryItemClickListener(this);
        historyList.itemLongClickListener = new HistoryItemLongClickListener(this);
        deleteDialog.positiveListener = new HistoryDeleteConfirmListener(this);
        deleteDialog.negativeListener = new HistoryClearConfirmListener(this);
    }
    
    @Override
    public final ViewWrapper buildContent() {
        AbsoluteLayoutWrapper lLayout = new AbsoluteLayoutWrapper(this);
        lLayout.setBackgroundColor("#000000");
        lLayout.setWidth(175);
        // The root has a fixed height of 190 here, where the other screens fill the height with
        // -1.
        lLayout.setHeight(190);
        rootLayout = new LinearLayoutWrapper(this);
        lLayout.addChild(rootLayout);
        rootLayout.getLinearLayout().setId(2);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation2(LinearLayout.VERTICAL);
        rootLayout.setGravity2(Gravity.CENTER_HORIZONTAL);
        rootLayout.setHeight(-1);
        headerLayout = new LinearLayoutWrapper(this);
        rootLayout.addChild(headerLayout);
        headerLayout.getLinearLayout().setId(12);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation2(LinearLayout.HORIZONTAL);
        headerLayout.setGravity2(Gravity.CENTER_VERTICAL);
        headerLayout.setHeight(-2);
        backView = new TextViewWrapper(this);
        headerLayout.addChild(backView);
        backView.getTextView().setId(13);
        backView.setText2("← 历史");
        backView.setMargin(7);
        backView.setTypeface("Fonts/Regular.ttf");
        backView.setTextSize2(19);
        backView.setTextColor2("#FF24DB53");
        backView.setWidth(-2);
        backView.enableClick();
        backView.setHeight(-2);
        timeView = new TextViewWrapper(this);
        headerLayout.addChild(timeView);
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
        historyList = new ListViewWrapper(this);
        rootLayout.addChild(historyList);
        historyList.getListView().setId(1);
        historyList.setPadding(3);
        historyList.setDividerColor("#999999");
        historyList.showDivider();
        historyList.setWidth(-1);
        historyList.setHeight(-1);
        deleteDialog = new DialogWrapper(this);
        rootLayout.addChild(deleteDialog);
        deleteDialog.getView().setId(16);
        // The dialog is added as a child with zero width and height, so it takes no room in the
        // layout below the list.
        deleteDialog.setWidth(0);
        deleteDialog.setHeight(0);
        return lLayout;
    }
    
    public final void loadHistory() {
        // Clearing first makes each refresh rebuild the list instead of appending: with three
        // stored entries, the list still has three rows after any number of refreshes.
        historyList.clearItems();
        if (AppHelper.hasKey("历史记录")) {
        	historyStore.load(AppHelper.getString("历史记录"));
        } else {
            // With no stored history, the user is told so and finish is called on the screen.
            showMessage("你还没有历史记录");
            finish();
        }
        historyItems = historyStore.getItems();
		for (int i = 0; i < historyItems.length; i++) {
        	// fromUnicodeEscapes reverses the toUnicodeEscapes encoding FanyjgActivity applies
        	// before saving, so the rows show readable text.
        	historyList.addItem(AppHelper.fromUnicodeEscapes(historyItems[i]));
        }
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
