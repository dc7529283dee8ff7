/*
 * Browses a hierarchy stored in the List.json asset under "Target". Each entry has a "Links"
 * object mapping keys to values and an optional "Texto". preencheLista parses the file again on
 * each call, lists the chosen entry's link keys in sorted order and shows its text. A tapped row
 * either opens WebViewActivity, when its value contains "index.html", or loads the entry its value
 * names. Back from any sub-entry returns straight to the root "Entenda o Target".
 */
package com.jalnenor.target;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnenor.target.classes.ListViewAdapter;
import com.jalnenor.target.classes.ListViewItem;
import com.jalnenor.target.classes.ListagemUtils;
import com.jalnenor.target.classes.NavBarClicks;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetActivity extends NavBarClicks implements AdapterView.OnItemClickListener {

	/**
	 * Replaced by a fresh parse of the asset on every preencheLista call.
	 */
	JSONObject js;
	ListViewAdapter adapterListView;
	TextView txtTitulo, txtTituloDestaque, txtConteudo;
	/**
	 * True while a sub-entry is shown, and back then returns to the root list instead of leaving.
	 */
	boolean podeVoltar = false;

	/**
	 * Supplies the key comparator and the label cleanup used when building rows.
	 */
	ListagemUtils lisUtil = new ListagemUtils();

	@Override
	protected void onStart() {
		Log.e("start","passou");
		verificarMarcacaoBotaoNav();
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_target);
		verificarMarcacaoBotaoNav();

		txtConteudo = (TextView) findViewById(R.id.txtConteudo);
		txtTitulo = (TextView) findViewById(R.id.txtTitulo);
		txtTituloDestaque = (TextView) findViewById(R.id.txtTituloDestaque);

		preencheLista("Entenda o Target");
		// The highlighted title is shown only for sub-entries.
		txtTituloDestaque.setVisibility(View.GONE);
		txtTitulo.setText("Entenda o Target");

		TextView vApoio = (TextView) findViewById(R.id.txtApoio);
		TextView vBaytril = (TextView) findViewById(R.id.txtBaytril);

		Log.e("oh", "font000");
		if (vApoio != null && vBaytril != null) {
			Log.e("oh", "font");
			Typeface font = Typeface.createFromAsset(getAssets(), "calibri.ttf");
			vApoio.setTypeface(font);
			vBaytril.setTypeface(font);
		}

	}

	/**
	 * Returns null when the entry or its Links object is missing, because the JSONException is
	 * caught. JSONObject.names also returns null when Links is empty.
	 */
	private JSONArray recuperarKeys(JSONObject jObj, String nomeObjeto){
		JSONArray array = null;
        try {
			array = jObj.getJSONObject(nomeObjeto).getJSONObject("Links").names();
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return array;
	}

	private void verificarMarcacaoBotaoNav() {
		int idBotao = getIntent().getIntExtra("idBotao", 0);
		if(idBotao != 0){
			Button v = (Button) findViewById(idBotao);
			super.marcarBotaoNavBar(v);
		}else{
			super.marcarBotaoNavBar((Button) findViewById(R.id.btn_entenda_target));
		}
		
	}
	
	/**
	 * If nomeObjeto is not a key of Target, there are no rows, and the later getJSONObject for
	 * "Texto" throws. The exception is logged and txtConteudo keeps its previous visibility.
	 */
	private void preencheLista(String nomeObjeto) {
		// Pegando JSon
		try {
			js = new JSONObject(loadJSONFromAsset());
			JSONObject jObj = js.getJSONObject("Target");

			ListView lv = (ListView) findViewById(R.id.listView1);

			// Pegando hierarquia
			JSONArray names = recuperarKeys(jObj, nomeObjeto);
			// No entry or no links: no rows.
			if (names == null)
				names = new JSONArray();
			Log.e("json",names.toString());
			ArrayList<ListViewItem> listViewItems = new ArrayList<ListViewItem>();
	        ArrayList<String> nomes = new ArrayList<String>();
	        for (int cont = 0; cont < names.length(); cont++) 
	        	nomes.add(names.getString(cont));
	        
	        // Rows follow the sorted key order. Each label is the key passed through
	        // retornaStringSemNumero, while Value is looked up with the unchanged key.
	        Collections.sort(nomes, lisUtil.compareString);
	        ListViewItem i;
	        
			String key ;
			for (int c = 0; c < names.length(); c++) {
				 key = nomes.get(c);
				if (jObj instanceof JSONObject) {
					i = new ListViewItem(); 
					i.Label = lisUtil.retornaStringSemNumero(key); 
					i.Value = jObj.getJSONObject(nomeObjeto)
							.getJSONObject("Links").getString(key);
					listViewItems.add(i);
				}
				
			}

			// A new adapter replaces the old one on each call, so positions from onItemClick
			// always refer to the current list.
			adapterListView = new ListViewAdapter(getBaseContext(),
					listViewItems);
			
			lv.setAdapter(adapterListView);
			lv.setOnItemClickListener(this);

			txtTituloDestaque.setText(nomeObjeto);

			if (jObj.getJSONObject(nomeObjeto).has("Texto")) {
				txtConteudo.setVisibility(View.VISIBLE);
				txtConteudo.setText(jObj.getJSONObject(nomeObjeto).getString(
						"Texto"));
			} else
				txtConteudo.setVisibility(View.GONE);

		} catch (JSONException e) {
			Log.e("Errojson", e.getMessage());
		}
	}

	public String loadJSONFromAsset() {

		String json = null;

		try {

			// Returns null on IOException. The buffer is sized from available() and filled by a
			// single read before being decoded as UTF-8.
			InputStream is = getAssets().open("List.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {

			ex.printStackTrace();

			return null;

		}

		return json;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListViewItem item = adapterListView.getItem(position);
		// Values containing "index.html" are treated as page URLs; any other value names an entry
		// under Target.
		if (item.Value.contains("index.html")) {
			Intent i = new Intent(this, WebViewActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			i.putExtra("url", item.Value);
			i.putExtra("titulo", "Entenda o Target");
			i.putExtra("tituloItem", item.toString());
			i.putExtra("exibirBotoesCaninaFelina", false);
			startActivity(i);
		} else {
			preencheLista(item.Value);
			txtTituloDestaque.setVisibility(View.VISIBLE);
			// Only one level is remembered, so back from a nested entry goes straight to the root.
			podeVoltar = true;
		}
	}
	
	@Override
	public void onBackPressed() {
		if(podeVoltar){
			preencheLista("Entenda o Target");
			txtTituloDestaque.setVisibility(View.GONE);
			podeVoltar = false;
		}
		else{
			// Clears the transition animation before the default back handling finishes the
			// activity.
			overridePendingTransition(0, 0);
			super.onBackPressed();
		}
	}

}
