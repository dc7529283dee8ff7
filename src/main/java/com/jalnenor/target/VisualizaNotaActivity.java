/*
 * Shows one stored note, chosen by the "idNota" extra, with its title in the top bar and its text
 * in an editable field. The user can save the edited text or delete the note. Each database call
 * reopens ds around it, and the activity finishes on success so that NotasActivity reloads its
 * list when it resumes.
 */
package com.jalnenor.target;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnenor.target.classes.Notas;
import com.jalnenor.target.classes.database.NotasDataSource;

public class VisualizaNotaActivity extends Activity {

	EditText txtNota;
	TextView txtTitulo;
	int ID;
	
	NotasDataSource ds;
	/**
	 * salvarNotas copies this note's area into the note it saves.
	 */
	Notas n;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visualiza_nota_layout);

		txtTitulo = (TextView) findViewById(R.id.topbar).findViewById(R.id.txtTitulo);
		txtNota = (EditText) findViewById(R.id.editTextNota);
		ID = getIntent().getIntExtra("idNota", 0);
		
		// ID 0 means no ID was passed. ds is closed after loading and opened again before each write.
		if(ID != 0){
			ds = new NotasDataSource(this);
			ds.open();
			n = ds.recuperarNotaPorID(ID);
			ds.close();
		}
		
		txtTitulo.setText(n.getTitulo());
		txtNota.setText(n.getTextoNota());
		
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
	 * Takes a View so it can serve as a click handler. The menu calls it with a throwaway View
	 * because the argument is never read. On Sim it deletes by ID and finishes.
	 */
	public void excluirNota(View v) {
		// Excluir nota
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Excluir nota")
		.setMessage("Deseja excluir a nota " + txtTitulo.getText().toString() + " ?")
		.setPositiveButton("Sim", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				ds = new NotasDataSource(VisualizaNotaActivity.this);
				ds.open();
				ds.deletarNotaPorId(ID);
				ds.close();
				finish();
			}
		})
		.setNegativeButton("Não", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		})
		.show();
	}

	public void salvarNotas(View v) {
		String titulo = ((TextView) findViewById(R.id.txtTitulo)).getText().toString();
		String textoNota = ((EditText) findViewById(R.id.editTextNota)).getText().toString();
		// Whitespace-only text is rejected with a toast, and nothing is written.
		if (textoNota.trim().equals("")) {
			Toast.makeText(this, "O valor da nota não pode ser vazio.",
					Toast.LENGTH_LONG).show();
		} else {
			Notas nota = new Notas();
			nota.setArea(n.getArea());
			nota.setTextoNota(textoNota);
			nota.setTitulo(titulo);
			ds.open();
			// For an existing note only the notaTexto column is updated, so the title and area set
			// on nota are not written here. A result above 0 means a row changed.
			if(ID != 0){
				ContentValues c = new ContentValues();
				c.put("notaTexto", nota.getTextoNota());
				if (ds.atualizaNota(ID, c) > 0) {
					Toast.makeText(this, "Nota salva!", Toast.LENGTH_LONG).show();
					this.finish();
				}
			}else{
				// A nonzero ID on the returned note is taken to mean the insert succeeded.
				if(ds.criarNota(nota).getID() != 0){
					Toast.makeText(this, "Nota salva!", Toast.LENGTH_LONG).show();
					this.finish();
				}
			}
			// Runs even after finish, because finish only schedules the activity to close and does
			// not end this method.
			ds.close();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.target, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case R.id.action_excluir:
			excluirNota(new View(this));
			break;
		}
		// The result of super is returned even when the delete item was handled.
		return super.onOptionsItemSelected(item);
	}
}
