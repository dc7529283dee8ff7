/*
 * Lists the stored notes grouped under area header rows and lets the user open a note in
 * VisualizaNotaActivity or delete it. The rows are rebuilt from NotasDataSource on every resume. A
 * long press marks a row by tagging its image with R.drawable.menos, and a later tap on a marked
 * row asks for deletion instead of opening the note. Deletion removes the note from the database
 * and then edits the itens list in place, which depends on adapter positions matching itens
 * indices.
 */
package com.jalnenor.target;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnenor.target.classes.CategoriaItem;
import com.jalnenor.target.classes.Item;
import com.jalnenor.target.classes.NavBarClicks;
import com.jalnenor.target.classes.Notas;
import com.jalnenor.target.classes.NotasListItem;
import com.jalnenor.target.classes.NotasListViewAdapter;
import com.jalnenor.target.classes.database.NotasDataSource;

import java.util.ArrayList;
import java.util.List;

public class NotasActivity extends NavBarClicks implements AdapterView.OnItemClickListener {

	ListView lv;
	TextView txtTitulo;
	NotasListViewAdapter adapterListView;
	/**
	 * Header and note rows are interleaved here. excluirNota removes entries by adapter position
	 * and then calls notifyDataSetChanged, so index pos in itens must be the row the adapter shows
	 * at pos.
	 */
	ArrayList<Item> itens;
	ArrayList<String> listaAreas;
	/**
	 * Every preencheLista call sets this to true, and onBackPressed refills the list only while it
	 * is false.
	 */
	boolean primeiraLista = true;
	
	@Override
	protected void onStart() {
		// Marks the nav button again each time the activity becomes visible, not only on creation.
		verificarMarcacaoBotaoNav();
		super.onStart();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notas);
		verificarMarcacaoBotaoNav();
		txtTitulo = (TextView) findViewById(R.id.txtTitulo);
		txtTitulo.setText("Notas");

		preencheLista();
		
        TextView vApoio = (TextView)findViewById(R.id.txtApoio);
        TextView vBaytril = (TextView)findViewById(R.id.txtBaytril);
       
        
        Log.e("oh","font000");
        if(vApoio!=null && vBaytril!=null){
        	Log.e("oh","font");
        	Typeface font = Typeface.createFromAsset(getAssets(),  "calibri.ttf"); 
        	vApoio.setTypeface(font);
        	vBaytril.setTypeface(font);
        }
	}

	/**
	 * A header row is added whenever a note's area differs from the previous note's, so grouping
	 * depends on the order recuperarTodasAsNotas returns. Areas A, A, B give rows [A, n1, n2, B,
	 * n3]; areas A, B, A would show header A twice.
	 */
	private void preencheLista() {
		lv = (ListView) findViewById(R.id.listView1);
		lv.setLongClickable(true);

		NotasDataSource ds = new NotasDataSource(this);
		ds.open();
		itens = new ArrayList<Item>();
		listaAreas = new ArrayList<String>();
		List<Notas> notas = ds.recuperarTodasAsNotas();
		
		// The notes are already in memory, so the source is closed before the rows are built.
		ds.close();
		String areaAnterior = "";
		for(Notas n : notas){
			if(!n.getArea().equals(areaAnterior)){
				CategoriaItem i = new CategoriaItem();
				i.Label = n.getArea();
				areaAnterior = n.getArea();
				i.Value = n.getArea();
				itens.add(i);
			}
			NotasListItem lItem = new NotasListItem();
			lItem.Label = n.toString();
			// The ID is kept as a string and parsed back with Integer.parseInt when a note is
			// opened or deleted.
			lItem.Value = String.valueOf(n.getID());
			itens.add(lItem);
			
		}

		adapterListView = new NotasListViewAdapter(this, itens);

		// If the row has no imagemview, the lookup returns null and the resulting exception is
		// caught, so false is returned and the press is not consumed. Returning true consumes the
		// long press.
		lv.setOnItemLongClickListener(new  AdapterView.OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, final View view, int pos,
				long id) {
			boolean res = false;
			try{
				view.findViewById(R.id.imagemview).setTag(R.drawable.menos);
				((ImageView) view.findViewById(R.id.imagemview)).setImageResource(R.drawable.menos);
				view.setBackgroundColor(Color.parseColor("#EFEFEF"));
				res = true;
			}
			catch(Exception ex){
				res= false;
			}

			return res;
		}});

		lv.setOnItemClickListener(this);
		
		lv.setAdapter(adapterListView);
		primeiraLista = true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View vw, int posicao, long id) {
		// Taps on header rows do nothing. A row tagged with menos asks for deletion; any other
		// tag, or no tag, opens the note.
		if(!adapterListView.getItem(posicao).isCategoria()){
			Object tag = vw.findViewById(R.id.imagemview).getTag();
			if(tag != null){
				// The tag holds an Integer, so the cast unboxes it and == compares drawable IDs by
				// value.
				if((Integer) tag == R.drawable.menos)
					excluirNota(posicao, vw);
				else
					exibirNota(Integer.parseInt(((NotasListItem)adapterListView.getItem(posicao)).Value));
			}else{
				exibirNota(Integer.parseInt(((NotasListItem)adapterListView.getItem(posicao)).Value));
			}
		}

	}


	private void exibirNota(int ID){
		Intent i = new Intent(this, VisualizaNotaActivity.class);
		// VisualizaNotaActivity reads the note ID back from the "idNota" extra.
		i.putExtra("idNota", ID);
		startActivity(i);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	private void excluirNota(final int pos, final View vw){
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Excluir nota")
		.setMessage("Deseja excluir a nota " + adapterListView.getItem(pos).toString() + " ?")
		.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				NotasDataSource ds = new NotasDataSource(NotasActivity.this);
				ds.open();
				Notas n = ds.recuperarNotaPorID(Integer.parseInt(((NotasListItem)adapterListView.getItem(pos)).Value));
				ds.deletarNota(n);
				ds.close();
				// Removes the entry from itens, and its area header when it was the area's last
				// note, and asks the adapter to redraw, without reloading from the database.
				itens.remove(adapterListView.getItem(pos));
				// Rows [A, n1, B, n2]: deleting n1 at pos 1 leaves [A, B, n2], and because index 0
				// and index 1 are both headers, A is dropped. Deleting n2 at pos 3 leaves [A, n1,
				// B], and pos equals the size, so B is dropped.
				if(itens.get(pos - 1).isCategoria() && (pos == itens.size() || itens.get(pos).isCategoria()))
					itens.remove(pos - 1);
				adapterListView.notifyDataSetChanged();
				// Once the last row is gone, the list is rebuilt from the database.
				if(itens.size() == 0){
					preencheLista();
				}
			}
		})
		.setNegativeButton("Não", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Restores the mais tag and image so that the next tap opens the note again.
				if(vw != null){
					vw.findViewById(R.id.imagemview).setTag(R.drawable.mais);
					((ImageView) vw.findViewById(R.id.imagemview)).setImageResource(R.drawable.mais);
				}
				
			}
		})
		.show();
	}

	private void verificarMarcacaoBotaoNav() {
		// An idBotao of 0 means the extra is absent, and the Entenda o Target button is marked
		// instead.
		int idBotao = getIntent().getIntExtra("idBotao", 0);
		if(idBotao != 0){
			Button v = (Button) findViewById(idBotao);
			super.marcarBotaoNavBar(v);
		}else{
			super.marcarBotaoNavBar((Button) findViewById(R.id.btn_entenda_target));
		}
		
	}

	@Override
	public void onBackPressed() {
		if(!primeiraLista)
			preencheLista();
		else{
			finish();
			overridePendingTransition(0, 0);
		}
	}

	@Override
    protected void onResume() {
        // Reloading here shows edits and deletions made in VisualizaNotaActivity. On first start
        // the list is built in onCreate and then again here.
        preencheLista();
        super.onResume();
    }

}
