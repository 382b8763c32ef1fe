package com.bridetia.translate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Wraps a ListView of strings. Rows use the theme's list item, and taps and long presses go to
 * itemClickListener and itemLongClickListener with the row's index.
 */
public final class ListViewWrapper extends ViewWrapper
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	public IndexCallback itemClickListener;

	public IndexLongCallback itemLongClickListener;

	/**
	 * Created after the super constructor, once the ListView exists.
	 */
	private ArrayAdapter<String> adapter;

	@Override
	public final View createView() {
		return new ListView(context);
	}

	public ListViewWrapper(Context context) {
		super(context);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		getListView().setAdapter(adapter);
		getListView().setOnItemClickListener(this);
		getListView().setOnItemLongClickListener(this);
	}

	public final ListView getListView() {
		return (ListView) super.getView();
	}

	public final void addItem(String item) {
		adapter.add(item);
	}

	public final void clearItems() {
		adapter.clear();
	}

	public final String getItem(int index) {
		return adapter.getItem(index);
	}

	public final void refresh() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Keeps the divider height, which ListView.setDivider would reset.
	 */
	public final void setDividerColor(String colorCode) {
		int height = getListView().getDividerHeight();
		getListView().setDivider(new ColorDrawable(Color.parseColor(colorCode)));
		getListView().setDividerHeight(height);
	}

	public final void setDividerHeight(int height) {
		getListView().setDividerHeight(toPx(height));
	}

	/**
	 * Gives the divider a height of 1 dp unless it already has one.
	 */
	public final void showDivider() {
		if (getListView().getDividerHeight() < 1) {
			setDividerHeight(1);
		}
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (itemClickListener != null) {
			itemClickListener.onItemClick(position);
		}
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (itemLongClickListener != null) {
			itemLongClickListener.onItemLongClick(position);
		}
		return true;
	}
}
