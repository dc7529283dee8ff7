/*
 * Covers the Target screen's two levels: the top list with its intro text, and a named entry whose
 * rows replace the list while a highlighted title takes the intro's place. Back from an entry
 * returns to the top list without finishing, and back from the top finishes. The second test adds
 * a row whose value names no entry; it yields an empty list that back still leaves.
 */
package com.jalnenor.target;

import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.linhas;
import static com.jalnenor.target.Telas.seguir;
import static com.jalnenor.target.Telas.tocarLinha;
import static com.jalnenor.target.Telas.voltar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalnenor.target.classes.ListViewItem;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetActivityTest {

	@Test
	public void listsEntriesGoesIntoANamedEntryBackAndOpensPages() throws Exception {
		TargetActivity tela = abrir(TargetActivity.class, new Intent());
		TextView destaque = tela.findViewById(R.id.txtTituloDestaque);
		TextView conteudo = tela.findViewById(R.id.txtConteudo);
		assertEquals(Arrays.asList(" O que é", " Como usar", " Princípios do tratamento"), linhas(tela));
		assertTrue(conteudo.getText().toString().startsWith("Consulta rápida"));
		assertEquals(View.GONE, destaque.getVisibility());

		// Row 2 is Princípios do tratamento, which opens an entry in place rather than a page.
		tocarLinha(tela, 2);
		assertEquals(Arrays.asList(" Escolha do antimicrobiano", " Duração do tratamento"), linhas(tela));
		assertEquals(View.VISIBLE, destaque.getVisibility());
		assertEquals("Princípios do tratamento", destaque.getText().toString());
		assertEquals(View.GONE, conteudo.getVisibility());

		voltar(tela);
		assertEquals(" O que é", linhas(tela).get(0));
		assertEquals(View.GONE, destaque.getVisibility());
		assertFalse(tela.isFinishing());

		tocarLinha(tela, 0);
		Activity pagina = seguir(tela);
		assertEquals(WebViewActivity.class, pagina.getClass());
		// Row 0 at the top level is a page, so it starts WebViewActivity with its asset path.
		assertEquals("/target/o-que-e/index.html", pagina.getIntent().getStringExtra("url"));
		assertTrue(pagina.findViewById(R.id.btn_entenda_target).isSelected());

		voltar(tela);
		assertTrue(tela.isFinishing());
	}

	@Test
	public void aRowNamingAMissingEntryListsNoRowsAndBackReturns() {
		TargetActivity tela = abrir(TargetActivity.class, new Intent());
		ListViewItem ausente = new ListViewItem();
		// Label is the row text and Value the entry name looked up when the row is tapped.
		ausente.Label = " Ausente";
		ausente.Value = "Ausente";
		// adapterListView is the screen's own adapter, so the added row appears at position 3,
		// after the three shown.
		tela.adapterListView.add(ausente);

		tocarLinha(tela, 3);
		assertEquals(Collections.emptyList(), linhas(tela));
		voltar(tela);
		assertEquals(" O que é", linhas(tela).get(0));
		assertFalse(tela.isFinishing());
	}
}
