package com.bridetia.translate;

/**
 * Assigned to ListViewWrapper.itemLongClickListener and called with the long-pressed row.
 */
public interface IndexLongCallback {
	void onItemLongClick(int index);
}
