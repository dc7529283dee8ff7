/*
 * Walks the infection-location screens. The entry screen opens the dog or cat list from either its
 * toggle or its picture. Each list shows its labels, marks its own toggle and opens a page from a
 * row, and the other species' toggle replaces the list with the other one. Both list tests share
 * percorrer, which takes the species extra, the expected labels, the first row's page and the two
 * toggles.
 */
package com.jalnenor.target;

import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.linhas;
import static com.jalnenor.target.Telas.seguir;
import static com.jalnenor.target.Telas.tocarLinha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalizacaoTest {

	@Test
	public void entryOpensTheDogAndCatListsFromTogglesAndPictures() throws Exception {
		LocalizacaoActivity tela = abrir(LocalizacaoActivity.class, new Intent());
		assertTrue(tela.findViewById(R.id.btn_localizacao_infeccao).isSelected());
		// Buttons and pictures follow the same order as listas, so even indexes go to dogs and odd
		// ones to cats, which the b % 2 check relies on.
		int[] botoes = { R.id.btn_canina, R.id.btn_felina, R.id.imgCanina, R.id.imgFelina };
		Class<?>[] listas = { LocalizacaoCaninaActivity.class, LocalizacaoFelinaActivity.class,
				LocalizacaoCaninaActivity.class, LocalizacaoFelinaActivity.class };
		for (int b = 0; b < botoes.length; b++) {
			tela.findViewById(botoes[b]).performClick();
			Activity lista = seguir(tela);
			assertEquals(listas[b], lista.getClass());
			assertTrue(lista.findViewById(b % 2 == 0 ? R.id.btn_canina : R.id.btn_felina).isSelected());
		}
	}

	@Test
	public void dogListOpensItsPagesAndSwitchesToCats() throws Exception {
		percorrer(LocalizacaoCaninaActivity.class, "canina",
				Arrays.asList(" Pele", " Trato urinário"), "/caes/pele/index.html",
				R.id.btn_canina, R.id.btn_felina, LocalizacaoFelinaActivity.class);
	}

	@Test
	public void catListOpensItsPagesAndSwitchesToDogs() throws Exception {
		percorrer(LocalizacaoFelinaActivity.class, "felina",
				Arrays.asList(" Trato respiratório", " Cavidade oral"), "/gatos/trato-respiratorio/index.html",
				R.id.btn_felina, R.id.btn_canina, LocalizacaoCaninaActivity.class);
	}

	private void percorrer(Class<? extends Activity> classe, String especie, List<String> rotulos,
			String primeiraPagina, int botaoEspecie, int botaoOutra, Class<?> outraLista) throws Exception {
		// botaoMarcado tells the list which species toggle to show as selected.
		Activity tela = abrir(classe, new Intent().putExtra("botaoMarcado", especie));
		assertEquals(rotulos, linhas(tela));
		assertTrue(tela.findViewById(botaoEspecie).isSelected());
		assertFalse(tela.findViewById(botaoOutra).isSelected());

		tocarLinha(tela, 0);
		Activity pagina = seguir(tela);
		assertEquals("file:///android_asset" + primeiraPagina,
				((android.webkit.WebView) pagina.findViewById(R.id.webView)).getUrl());
		assertTrue(pagina.findViewById(botaoEspecie).isSelected());
		assertFalse(pagina.findViewById(botaoOutra).isSelected());
		assertTrue(pagina.findViewById(R.id.btn_localizacao_infeccao).isSelected());

		// Switching species starts the other list and finishes this one, so the two lists do not
		// pile up on the back stack.
		tela.findViewById(botaoOutra).performClick();
		assertEquals(outraLista, seguir(tela).getClass());
		assertTrue(tela.isFinishing());
	}
}
