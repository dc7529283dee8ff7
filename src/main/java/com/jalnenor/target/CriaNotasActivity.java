/*
 * Edits the note for one item title. The title comes from the "tituloItem" extra and the area is
 * derived from "botaoMarcado". onCreate looks up an existing note by area and title through
 * NotasDataSource; if one is found, it keeps the note's ID and fills the text box. salvarNotas
 * then updates that note or creates a new one, opening the data source around each use.
 */
package com.jalnenor.target;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnenor.target.classes.Notas;
import com.jalnenor.target.classes.database.NotasDataSource;

public class CriaNotasActivity extends Activity {
	String textoNota;
	TextView txtTitulo;
	NotasDataSource notaDS;
	String area = "";
	/**
	 * 0 means no stored note was found, so saving creates a note instead of updating one.
	 */
	int ID = 0;

	Notas n;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_notas_layout);

		TextView vApoio = (TextView) this.findViewById(R.id.txtApoio);
		TextView vBaytril = (TextView) this.findViewById(R.id.txtBaytril);

		Log.e("oh", "font000");

		if (vApoio != null && vBaytril != null) {

			Log.e("oh", "font");
			Typeface font = Typeface.createFromAsset(getAssets(),
					"calibri.ttf");
			vApoio.setTypeface(font);
			vBaytril.setTypeface(font);

		}

		txtTitulo = (TextView) findViewById(R.id.txtTitulo);
		txtTitulo.setText(this.getIntent().getStringExtra("tituloItem"));

		// For example, "canina" gives "Localização (Cães)" and "felina" gives "Localização
		// (Gatos)". Any other value, such as "ambos", gives "Antimicrobianos", and a missing extra
		// gives "Entenda o Target".
		if (this.getIntent().hasExtra("botaoMarcado")) {
			if (this.getIntent().getStringExtra("botaoMarcado").equals("canina"))
				area = "Localização (Cães)";
			else if (this.getIntent().getStringExtra("botaoMarcado")
					.equals("felina"))
				area = "Localização (Gatos)";
			else
				area = "Antimicrobianos";
		} else
			area = "Entenda o Target";

		notaDS = new NotasDataSource(this);

		notaDS.open();

		n = notaDS.recuperarNotaPorAreaTitulo(area, txtTitulo.getText()
				.toString());

		if (n != null) {
			ID = n.getID();
			((EditText) this.findViewById(R.id.editTextNota)).setText(n
					.getTextoNota());
		}
		notaDS.close();
	}

	public void salvarNotas(View v) {
		String titulo = ((TextView) this.findViewById(R.id.txtTitulo))
				.getText().toString();
		textoNota = ((EditText) findViewById(R.id.editTextNota)).getText()
				.toString();

		// Text that is empty after trim is rejected with a toast, and the data source is neither
		// opened nor written.
		if (textoNota.trim().equals("")) {
			Toast.makeText(this, "O valor da nota não pode ser vazio.",
					Toast.LENGTH_LONG).show();
		} else {
			// Criar nota
			Notas nota = new Notas();
			nota.setArea(area);
			nota.setTextoNota(textoNota);
			nota.setTitulo(titulo);

			notaDS.open();
			
			this.getWindow().setSoftInputMode(
				    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
				    );
			
			if (ID != 0) {
				// realiza update
				ContentValues c = new ContentValues();

				// Only the note text column is updated; the area and title stay as found in
				// onCreate.
				c.put("notaTexto", nota.getTextoNota());
				// The screen is finished only when the update touched at least one row.
				if (notaDS.atualizaNota(ID, c) > 0) {
					Toast.makeText(this, "Nota salva!", Toast.LENGTH_LONG)
							.show();
					this.finish();
				}
			} else {
				// nova nota
				if (notaDS.criarNota(nota).getID() != 0) {
					Toast.makeText(this, "Nota salva!", Toast.LENGTH_LONG)
							.show();
					this.finish();
				}
			}
			notaDS.close();
		}
	}
}
