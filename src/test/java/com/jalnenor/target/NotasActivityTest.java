/*
 * Covers the notes screen over notes written directly through NotasDataSource, each area shown as
 * a header row followed by its notes. A header tap does nothing and a note tap opens the viewer
 * with idNota. A long press makes the next tap ask before deleting, and No leaves the note
 * openable again. After Yes the row and the stored note are gone, and a note removed behind the
 * screen disappears on resume.
 */
package com.jalnenor.target;

import static com.jalnenor.target.Telas.linhas;
import static com.jalnenor.target.Telas.seguir;
import static com.jalnenor.target.Telas.tocarLinha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.jalnenor.target.classes.Notas;
import com.jalnenor.target.classes.database.NotasDataSource;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NotasActivityTest {

	@Test
	public void groupsNotesByAreaOpensThemAndDeletesAfterALongPress() throws Exception {
		NotasDataSource ds = new NotasDataSource(RuntimeEnvironment.getApplication());
		ds.open();
		int gatos = criar(ds, "Localização (Gatos)", " Cavidade oral");
		int antimicrobianos = criar(ds, "Antimicrobianos", " Betalactâmicos");
		criar(ds, "Localização (Gatos)", " Trato respiratório");

		// idBotao marks the nav button as Home would send it; the controller is kept so that pause
		// and resume can be driven later.
		ActivityController<NotasActivity> controle = Robolectric
				.buildActivity(NotasActivity.class, new Intent().putExtra("idBotao", R.id.btn_notas)).setup();
		NotasActivity tela = controle.get();
		assertEquals(Arrays.asList("Antimicrobianos", " Betalactâmicos", "Localização (Gatos)",
				" Cavidade oral", " Trato respiratório"), linhas(tela));

		tocarLinha(tela, 0);
		assertNull(shadowOf(tela).getNextStartedActivity());
		tocarLinha(tela, 1);
		assertEquals(antimicrobianos, seguir(tela).getIntent().getIntExtra("idNota", 0));

		ListView lista = tela.findViewById(R.id.listView1);
		// getChildAt works because setup laid the list out; index 3 is the Cavidade oral row,
		// counting the two headers.
		assertTrue(lista.getChildAt(3).performLongClick());
		tocarLinha(tela, 3);
		responder(AlertDialog.BUTTON_NEGATIVE);
		tocarLinha(tela, 3);
		assertEquals(gatos, seguir(tela).getIntent().getIntExtra("idNota", 0));

		lista.getChildAt(3).performLongClick();
		tocarLinha(tela, 3);
		assertEquals("Excluir nota", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		responder(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Antimicrobianos", " Betalactâmicos", "Localização (Gatos)",
				" Trato respiratório"), linhas(tela));
		assertEquals(2, ds.recuperarTodasAsNotas().size());
		assertEquals(1, ds.recuperarTodasAsNotasPorArea("Localização (Gatos)").size());

		ds.deletarNotaPorId(antimicrobianos);
		// Pause and resume reload from the database, dropping the Antimicrobianos header now that
		// its only note is gone.
		controle.pause().resume();
		assertEquals(Arrays.asList("Localização (Gatos)", " Trato respiratório"), linhas(tela));
	}

	static int criar(NotasDataSource ds, String area, String titulo) {
		Notas nota = new Notas();
		nota.setArea(area);
		nota.setTitulo(titulo);
		nota.setTextoNota("texto de " + titulo);
		return ds.criarNota(nota).getID();
	}

	static void responder(int botao) {
		// Idling the main looper lets the button's click handler and any list update finish before
		// the next assertion.
		ShadowAlertDialog.getLatestAlertDialog().getButton(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
