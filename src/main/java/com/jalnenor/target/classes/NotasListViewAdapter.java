/*
 * Turns a mixed list of Item objects into two kinds of rows, chosen per position by isCategoria.
 * Header rows use header_categoria with textViewCategoria, and note rows use listviewitem_nota
 * with text. getView never reuses convertView, and the parent is passed to inflate only for its
 * layout params.
 */
package com.jalnenor.target.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalnenor.target.R;

import java.util.ArrayList;

/**
 * Rows of the notes list: a CategoriaItem is an area header, a NotasListItem a note with the
 * imagemview that NotasActivity marks. Works over the caller's own list, so removing from it and
 * calling notifyDataSetChanged updates the rows.
 */
public class NotasListViewAdapter extends ArrayAdapter<Item> {

	public NotasListViewAdapter(Context context, ArrayList<Item> itens) {
		super(context, 0, itens);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row each time, so a mark that NotasActivity set on an old row never moves to another.
		Item item = getItem(position);
		boolean cabecalho = item.isCategoria();
		// attachToRoot is false because the ListView adds the row itself; attaching here would
		// make the AdapterView throw.
		View v = LayoutInflater.from(getContext()).inflate(
				cabecalho ? R.layout.header_categoria : R.layout.listviewitem_nota, parent, false);
		((TextView) v.findViewById(cabecalho ? R.id.textViewCategoria : R.id.text)).setText(item.toString());
		return v;
	}
}
