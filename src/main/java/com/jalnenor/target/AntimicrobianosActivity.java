/*
 * Builds the antimicrobial screen. It reads the bundled List.json asset, takes the "Links" object
 * of its "Antimicrobianos" section, sorts the link keys and binds them to listView1 through a
 * ListViewAdapter. Tapping an entry whose value contains "index.html" opens WebViewActivity with
 * that value as the url. The nav bar button is marked in onCreate and again on every onStart.
 */
package com.jalnenor.target;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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

public class AntimicrobianosActivity extends NavBarClicks implements
		AdapterView.OnItemClickListener {
	TextView txtConteudo, txtTitulo, txtTituloDestaque;

	ListagemUtils lisUtil = new ListagemUtils();
	/**
	 * Holds the parsed List.json. adapterListView is kept so onItemClick can map a tapped position
	 * back to its item.
	 */
	JSONObject js;
	ListViewAdapter adapterListView;

	@Override
	protected void onStart() {
		// Called before super.onStart, so the marking is redone each time the screen comes back,
		// not only on creation.
		verificarMarcacaoBotaoNav();
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_target);
		verificarMarcacaoBotaoNav();

		TextView vApoio = (TextView) this.findViewById(R.id.txtApoio);
		TextView vBaytril = (TextView) this.findViewById(R.id.txtBaytril);

		// The calibri.ttf asset font is applied only when the layout holds both footer views.
		if (vApoio != null && vBaytril != null) {
			Typeface font = Typeface.createFromAsset(getAssets(),
					"calibri.ttf");
			vApoio.setTypeface(font);
			vBaytril.setTypeface(font);

		}

		txtConteudo = (TextView) findViewById(R.id.txtConteudo);
		txtTitulo = (TextView) findViewById(R.id.txtTitulo);
		txtTituloDestaque = (TextView) findViewById(R.id.txtTituloDestaque);

		txtTituloDestaque.setVisibility(View.GONE);
		txtConteudo.setVisibility(View.GONE);
		// Must come after setContentView, since preencheLista looks up listView1 in this layout.
		preencheLista();

		txtTituloDestaque.setVisibility(View.GONE);

		txtTitulo.setText("Antimicrobianos");

	}

	/**
	 * Returns the key names of the "Links" object, or null when that lookup throws and the
	 * JSONException is caught.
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

	private void verificarMarcacaoBotaoNav() {
		// An idBotao of 0, the default when the extra is absent, falls back to
		// btn_antimicrobianos. Any other value is used as a view id in this layout.
		int idBotao = this.getIntent().getIntExtra("idBotao", 0);

		if (idBotao != 0) {
			Button v = (Button) this.findViewById(idBotao);
			super.marcarBotaoNavBar(v);
		} else
			super.marcarBotaoNavBar((Button) this
					.findViewById(R.id.btn_antimicrobianos));
	}

	private void preencheLista() {

		try {
			js = new JSONObject(loadJSONFromAsset());
			JSONObject jObj = js.getJSONObject("Antimicrobianos");

			ListView lv = (ListView) findViewById(R.id.listView1);
			JSONArray keys = recuperarKeys(jObj);
			Log.e("json", keys.toString());
			ArrayList<ListViewItem> listViewItems = new ArrayList<ListViewItem>();
			ArrayList<String> nomes = new ArrayList<String>();

			for (int cont = 0; cont < keys.length(); cont++) {
				nomes.add(keys.getString(cont));
			}

			// Keys are sorted before retornaStringSemNumero builds the labels, so list order
			// follows the full keys.
			Collections.sort(nomes, lisUtil.compareString);

			// nomes holds keys.length() entries, so this index stays in range. Each Value is the
			// string stored under its key in "Links".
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
			// A JSONException, such as a missing section, only logs its message and leaves the
			// list without an adapter.
			Log.e("Errojson", e.getMessage());
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.target, menu);
		return true;
	}

	public String loadJSONFromAsset() {
		String json = null;
		try {

			// Sizes the buffer from available(), fills it with one read and decodes it as UTF-8.
			// On IOException it prints the trace and returns null.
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

		// Entries without "index.html" do nothing on tap. botaoMarcado "ambos" and idBotao tell
		// the next screen which buttons to mark.
		if (item.Value.contains("index.html")) {
			Intent i = new Intent(this, WebViewActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			i.putExtra("url", item.Value);
			i.putExtra("titulo", "Antimicrobianos");
			i.putExtra("exibirBotoesCaninaFelina", true);
			i.putExtra("botaoMarcado", "ambos");
			i.putExtra("desativarClicksTop", true);
			i.putExtra("idBotao", R.id.btn_antimicrobianos);
			i.putExtra("tituloItem", item.toString());

			this.startActivity(i);
		}

	}

	@Override
	public void onBackPressed() {
		// Passing 0, 0 requests no transition animation as this screen closes.
		overridePendingTransition(0, 0);
		super.onBackPressed();
	}
}
