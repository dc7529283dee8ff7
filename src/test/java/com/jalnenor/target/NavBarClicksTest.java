/*
 * From a fresh Home each time, every nav button must open its own section with idBotao in the
 * intent and only that button selected, while Home stays alive. Pressing the next button from
 * inside that section must finish the section, so jumps between sections replace screens rather
 * than stack them.
 */
package com.jalnenor.target;

import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.seguir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavBarClicksTest {

	@Test
	public void eachNavButtonOpensItsSectionMarkedAndOnlyLaterJumpsFinish() throws Exception {
		int[] botoes = { R.id.btn_entenda_target, R.id.btn_localizacao_infeccao,
				R.id.btn_antimicrobianos, R.id.btn_notas };
		Class<?>[] telas = { TargetActivity.class, LocalizacaoCaninaActivity.class,
				AntimicrobianosActivity.class, NotasActivity.class };
		for (int b = 0; b < botoes.length; b++) {
			HomeActivity home = abrir(HomeActivity.class, new Intent());
			home.findViewById(botoes[b]).performClick();
			Activity aberta = seguir(home);
			assertEquals(telas[b], aberta.getClass());
			assertEquals(botoes[b], aberta.getIntent().getIntExtra("idBotao", 0));
			assertFalse(home.isFinishing());
			for (int outro : botoes)
				assertEquals(outro == botoes[b], aberta.findViewById(outro).isSelected());

			// (b + 1) % length wraps, so from the last button, index 3, the next one is index 0.
			aberta.findViewById(botoes[(b + 1) % botoes.length]).performClick();
			assertTrue(aberta.isFinishing());
		}
	}
}
