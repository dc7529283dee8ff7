/*
 * Shows the cat counterpart of the dog list. It inflates the same activity_localizacao_canina
 * layout, reads the "LocalizacaoFelina" section of List.json, sorts its "Links" keys and binds
 * them to listView1. Top buttons follow "botaoMarcado" and the nav button follows "idBotao". The
 * canina button swaps to the dog screen and finishes this one; entries containing "index.html"
 * open WebViewActivity.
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

public class LocalizacaoFelinaActivity extends NavBarClicks implements
	    AdapterView.OnItemClickListener {
	TextView txtTitulo;
	/**
	 * Holds the parsed List.json. adapterListView maps a tapped position back to its item in
	 * onItemClick.
	 */
	JSONObject js;
	ListViewAdapter adapterListView;

	ListagemUtils lisUtil = new ListagemUtils();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_localizacao_canina);

		// Runs after setContentView, since both methods look up buttons in the inflated layout.
		verificarMarcacaoBotaoTop();
		verificarMarcacaoBotaoNav();

		txtTitulo = (TextView) this.findViewById(R.id.txtTitulo);
		txtTitulo.setText("Localização da Infecção");

		preencheLista();

		TextView vApoio = (TextView) this.findViewById(R.id.txtApoio);
		TextView vBaytril = (TextView) this.findViewById(R.id.txtBaytril);

		Log.e("oh", "font000");

		// The calibri.ttf font is set only when both footer views exist in the layout.
		if (vApoio != null && vBaytril != null) {

			Log.e("oh", "font");
			Typeface font = Typeface.createFromAsset(getAssets(),
					"calibri.ttf");
			vApoio.setTypeface(font);
			vBaytril.setTypeface(font);

		}
	}

	public void listarFelina(View v) {
		// This screen is already the cat list, so the tap only keeps the button selected.
		v.setSelected(true);
	}

	public void listarCanina(View v) {	
		Intent i = new Intent(this, LocalizacaoCaninaActivity.class);		
		v.setSelected(true);

		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		i.putExtra("titulo", "Localização da Infecção");
		i.putExtra("exibirBotoesCaninaFelina", true);
		i.putExtra("botaoMarcado", "canina");

		this.startActivity(i);
		// Finishing swaps the two screens rather than stacking them, so back does not return here.
		this.finish();
	}

	private void verificarMarcacaoBotaoNav() {
		// idBotao 0, the default when absent, selects btn_localizacao_infeccao.
		int idBotao = this.getIntent().getIntExtra("idBotao", 0);

		if (idBotao != 0) {
			Button v = (Button) this.findViewById(idBotao);
			super.marcarBotaoNavBar(v);
		} else
			super.marcarBotaoNavBar((Button) this
					.findViewById(R.id.btn_localizacao_infeccao));
	}

	private void verificarMarcacaoBotaoTop() {
		// "felina" selects btn_felina and clears btn_canina, and "canina" does the reverse. Other
		// values change neither button.
		if (this.getIntent().hasExtra("botaoMarcado")) {
			String botao = this.getIntent().getStringExtra("botaoMarcado");

			if (botao.equals("canina")) {
				((Button) this.findViewById(R.id.btn_canina)).setSelected(true);
				((Button) this.findViewById(R.id.btn_felina))
						.setSelected(false);

			}
			if (botao.equals("felina")) {
				((Button) this.findViewById(R.id.btn_felina)).setSelected(true);
				((Button) this.findViewById(R.id.btn_canina))
						.setSelected(false);
			}
		}
	}

	/**
	 * Returns the names in "Links", or null if that lookup throws.
	 */
	private JSONArray recuperarKeys(JSONObject jObj) {
		JSONArray array = null;

		try {
			array = jObj.getJSONObject("Links").names();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return array;
	}

	private void preencheLista() {
		try {
			js = new JSONObject(loadJSONFromAsset());
			JSONObject jObj = js.getJSONObject("LocalizacaoFelina");

			ListView lv = (ListView) findViewById(R.id.listView1);

			JSONArray keys = recuperarKeys(jObj);
			ArrayList<ListViewItem> listViewItems = new ArrayList<ListViewItem>();
			ArrayList<String> nomes = new ArrayList<String>();

			for (int cont = 0; cont < keys.length(); cont++) {
				nomes.add(keys.getString(cont));
			}

			// Order follows the sorted raw keys; labels are derived from them afterwards.
			Collections.sort(nomes, lisUtil.compareString);

			// Safe indexing, since nomes was filled with exactly keys.length() names.
			for (int c = 0; c < keys.length(); c++) {
				String key = nomes.get(c);

				if (jObj instanceof JSONObject) {
					ListViewItem i = new ListViewItem();
					i.Label = lisUtil.retornaStringSemNumero(key);
					i.Value = jObj.getJSONObject("Links").getString(key);
					listViewItems.add(i);
				}
			}

			adapterListView = new ListViewAdapter(this.getBaseContext(),
					listViewItems);

			lv.setAdapter(adapterListView);

			lv.setOnItemClickListener(this);

		} catch (JSONException e) {
			// Any JSONException just logs its message, and no adapter is set.
			Log.e("Errojson", e.getMessage());
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListViewItem item = adapterListView.getItem(position);

		// Entries lacking "index.html" ignore the tap. botaoMarcado "felina" keeps the cat button
		// marked on the web screen.
		if (item.Value.contains("index.html")) {
			Intent i = new Intent(this, WebViewActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			i.putExtra("url", item.Value);
			i.putExtra("titulo", "Localização da Infecção");
			i.putExtra("tituloItem", item.toString());
			i.putExtra("exibirBotoesCaninaFelina", true);
			i.putExtra("idBotao", R.id.btn_localizacao_infeccao);
			i.putExtra("botaoMarcado", "felina");

			this.startActivity(i);
		}
	}

	public String loadJSONFromAsset() {
		String json = null;
		try {

			// Reads the asset into a buffer sized by available() and decodes it as UTF-8. On
			// IOException it prints the trace and returns null.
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
}
