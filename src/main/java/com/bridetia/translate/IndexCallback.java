package com.bridetia.translate;

/**
 * Assigned to ListViewWrapper.itemClickListener and called with the tapped row.
 */
public interface IndexCallback {
	void onItemClick(int index);
}
