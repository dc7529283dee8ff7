/*
 * Covers the antimicrobial list screen: its two rows and its marked nav button. A row opens a page
 * whose intent carries the asset path and the row label. The page arrives with both species
 * toggles and the section button selected, and clicking either toggle starts nothing and leaves
 * the page open.
 */
package com.jalnenor.target;

import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.linhas;
import static com.jalnenor.target.Telas.seguir;
import static com.jalnenor.target.Telas.tocarLinha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntimicrobianosActivityTest {

	@Test
	public void rowOpensItsPageWithBothTogglesMarkedAndDisabled() throws Exception {
		AntimicrobianosActivity tela = abrir(AntimicrobianosActivity.class, new Intent());
		assertEquals(Arrays.asList(" Fluoroquinolonas", " Betalactâmicos"), linhas(tela));
		assertTrue(tela.findViewById(R.id.btn_antimicrobianos).isSelected());

		tocarLinha(tela, 1);
		Activity pagina = seguir(tela);
		assertEquals("/antimicrobianos/betalactamicos/index.html", pagina.getIntent().getStringExtra("url"));
		assertEquals(" Betalactâmicos", pagina.getIntent().getStringExtra("tituloItem"));
		assertTrue(pagina.findViewById(R.id.btn_canina).isSelected());
		assertTrue(pagina.findViewById(R.id.btn_felina).isSelected());
		assertTrue(pagina.findViewById(R.id.btn_antimicrobianos).isSelected());

		pagina.findViewById(R.id.btn_canina).performClick();
		pagina.findViewById(R.id.btn_felina).performClick();
		// Neither toggle navigates here, unlike on a location page, where the other species'
		// toggle opens its list.
		assertNull(shadowOf(pagina).getNextStartedActivity());
		assertFalse(pagina.isFinishing());
	}
}
