/*
 * Binds the caller's ListViewItem list to the platform's one-line text row, so adding to this
 * adapter adds a row.
 */
package com.jalnenor.target.classes;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Rows of the topic lists; each row shows the item's toString().
 */
public class ListViewAdapter extends ArrayAdapter<ListViewItem> {

	public ListViewAdapter(Context context, ArrayList<ListViewItem> itens) {
		super(context, android.R.layout.simple_list_item_1, itens);
	}
}
