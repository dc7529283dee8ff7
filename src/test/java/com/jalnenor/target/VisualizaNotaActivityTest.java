/*
 * Opens the note viewer on a stored note by idNota and expects it to show the title and text,
 * refuse blank text, and save an edit and finish. It then deletes through both the menu item and
 * the Excluir button, and each asks first: No keeps the screen open, and Yes finishes it and
 * empties the database.
 */
package com.jalnenor.target;

import static com.jalnenor.target.NotasActivityTest.criar;
import static com.jalnenor.target.NotasActivityTest.responder;
import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.clicar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnenor.target.classes.database.NotasDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisualizaNotaActivityTest {

	@Test
	public void showsEditsAndDeletesTheNote() {
		NotasDataSource ds = new NotasDataSource(RuntimeEnvironment.getApplication());
		ds.open();
		int id = criar(ds, "Antimicrobianos", " Fluoroquinolonas");
		VisualizaNotaActivity tela = abrir(VisualizaNotaActivity.class, new Intent().putExtra("idNota", id));
		EditText texto = tela.findViewById(R.id.editTextNota);
		assertEquals(" Fluoroquinolonas", ((TextView) tela.findViewById(R.id.txtTitulo)).getText().toString());
		// criar wrote "texto de " plus the title, and the title's leading space gives two spaces
		// in a row.
		assertEquals("texto de  Fluoroquinolonas", texto.getText().toString());

		// A space, a newline and a space also count as empty, so line breaks are treated like
		// spaces.
		texto.setText(" \n ");
		clicar(tela, "Salvar");
		assertEquals("O valor da nota não pode ser vazio.", ShadowToast.getTextOfLatestToast());
		texto.setText("Evitar em filhotes");
		clicar(tela, "Salvar");
		assertTrue(tela.isFinishing());
		ds.open();
		assertEquals("Evitar em filhotes", ds.recuperarNotaPorID(id).getTextoNota());

		tela = abrir(VisualizaNotaActivity.class, new Intent().putExtra("idNota", id));
		// clickMenuItem goes through the options menu, unlike the Excluir button clicked below;
		// both must raise the same confirmation dialog.
		shadowOf(tela).clickMenuItem(R.id.action_excluir);
		responder(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(tela.isFinishing());
		clicar(tela, "Excluir");
		responder(AlertDialog.BUTTON_POSITIVE);
		assertTrue(tela.isFinishing());
		assertTrue(ds.recuperarTodasAsNotas().isEmpty());
	}
}
