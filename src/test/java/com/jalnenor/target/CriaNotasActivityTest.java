/*
 * Drives note creation from a page: its Nova nota button opens the note editor titled with the
 * page's tituloItem, and Salvar keeps the text only when it is not blank. The area comes from the
 * botaoMarcado extra. A second save for the same area and title overwrites the stored note instead
 * of adding one, and the editor shows this by reopening with the old text.
 */
package com.jalnenor.target;

import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.clicar;
import static com.jalnenor.target.Telas.seguir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnenor.target.classes.Notas;
import com.jalnenor.target.classes.database.NotasDataSource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CriaNotasActivityTest {

	@Test
	public void pageNoteIsSavedUnderItsAreaAndTitleThenEditedNotDoubled() throws Exception {
		Activity pagina = abrir(WebViewActivity.class, new Intent().putExtra("url", "/caes/pele/index.html")
				.putExtra("titulo", "Localização da Infecção").putExtra("tituloItem", " Pele")
				.putExtra("exibirBotoesCaninaFelina", true).putExtra("botaoMarcado", "canina")
				.putExtra("idBotao", R.id.btn_localizacao_infeccao));
		clicar(pagina, "Nova nota");
		Activity nova = seguir(pagina);
		assertEquals(" Pele", ((TextView) nova.findViewById(R.id.txtTitulo)).getText().toString());
		// Three spaces count as empty: the editor shows the toast, stays open and writes nothing.
		escreverESalvar(nova, "   ");
		assertEquals("O valor da nota não pode ser vazio.", ShadowToast.getTextOfLatestToast());
		assertFalse(nova.isFinishing());
		assertTrue(notas(nova).isEmpty());

		escreverESalvar(nova, "Cultura antes de tratar");
		assertEquals("Nota salva!", ShadowToast.getTextOfLatestToast());
		assertTrue(nova.isFinishing());

		// Reopening from the same page finds the saved note by area and title and preloads its
		// text into the field.
		clicar(pagina, "Nova nota");
		Activity outraVez = seguir(pagina);
		EditText texto = outraVez.findViewById(R.id.editTextNota);
		assertEquals("Cultura antes de tratar", texto.getText().toString());
		escreverESalvar(outraVez, "Cultura sempre");
		List<Notas> notas = notas(outraVez);
		assertEquals(1, notas.size());
		assertEquals("Localização (Cães)", notas.get(0).getArea());
		assertEquals(" Pele", notas.get(0).getTitulo());
		assertEquals("Cultura sempre", notas.get(0).getTextoNota());
	}

	@Test
	public void areaFollowsTheToggleThatThePageMarked() {
		// Each pair is a botaoMarcado value and the area it must be stored under; null means the
		// extra is left out, which must fall to the Target area.
		String[][] casos = { { "felina", "Localização (Gatos)" }, { "ambos", "Antimicrobianos" }, { null, "Entenda o Target" } };
		for (String[] caso : casos) {
			Intent intent = new Intent().putExtra("tituloItem", " Item");
			if (caso[0] != null)
				intent.putExtra("botaoMarcado", caso[0]);
			escreverESalvar(abrir(CriaNotasActivity.class, intent), "texto");
		}
		NotasDataSource ds = new NotasDataSource(RuntimeEnvironment.getApplication());
		ds.open();
		// Three distinct areas show each case landed in its own area rather than a shared one.
		assertEquals(3, ds.recuperarTodasAsAreas().size());
		for (String[] caso : casos)
			assertEquals(" Item", ds.recuperarNotaPorAreaTitulo(caso[1], " Item").getTitulo());
	}

	private static void escreverESalvar(Activity tela, String texto) {
		((EditText) tela.findViewById(R.id.editTextNota)).setText(texto);
		clicar(tela, "Salvar");
	}

	/**
	 * Opens a fresh data source on the activity's context, reading the same database the activity
	 * wrote to.
	 */
	private static List<Notas> notas(Activity tela) {
		NotasDataSource ds = new NotasDataSource(tela);
		ds.open();
		return ds.recuperarTodasAsNotas();
	}
}
