package com.jalnenor.target;

import static com.jalnenor.target.Telas.abrir;
import static com.jalnenor.target.Telas.seguir;
import static com.jalnenor.target.Telas.voltar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	@Test
	public void loadsTheAssetPageRewritesFileLinksAndGoesBackInsideDeepPages() {
		WebViewActivity pagina = abrir(WebViewActivity.class, new Intent()
				.putExtra("url", "/target/duracao/index.html").putExtra("titulo", "Entenda o Target")
				.putExtra("exibirBotoesCaninaFelina", false));
		WebView web = pagina.findViewById(R.id.webView);
		assertEquals("file:///android_asset/target/duracao/index.html", web.getUrl());
		assertEquals("Entenda o Target", ((TextView) pagina.findViewById(R.id.txtTitulo)).getText().toString());
		assertEquals(View.GONE, pagina.findViewById(R.id.canina_felina).getVisibility());
		assertTrue(pagina.findViewById(R.id.btn_entenda_target).isSelected());

		WebViewClient cliente = shadowOf(web).getWebViewClient();
		// true means the client handled the link and the URL stays put, so an https link never
		// loads.
		assertTrue(cliente.shouldOverrideUrlLoading(web, "https://exemplo.org/"));
		assertEquals("file:///android_asset/target/duracao/index.html", web.getUrl());
		// Robolectric's WebView keeps no history of its own: each loaded link is pushed to it here.
		cliente.shouldOverrideUrlLoading(web, "file:///caes/pele/");
		assertEquals("file:///android_asset/caes/pele/index.html", web.getUrl());
		shadowOf(web).pushEntryToHistory(web.getUrl());
		// Deep paths are kept whole; only the asset prefix is added.
		cliente.shouldOverrideUrlLoading(web, "file:///caes/a/b/c/d/e/f.html");
		assertEquals("file:///android_asset/caes/a/b/c/d/e/f.html", web.getUrl());
		shadowOf(web).pushEntryToHistory(web.getUrl());

		voltar(pagina);
		// One goBack call on the first back shows that back went to the WebView before the
		// activity.
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(pagina.isFinishing());
		assertEquals("file:///android_asset/caes/pele/index.html", web.getUrl());
		// After going back no earlier entry remains, so this back finishes the activity.
		voltar(pagina);
		assertTrue(pagina.isFinishing());
	}

	@Test
	public void topToggleOpensTheOtherSpeciesListInsteadOfThePage() throws Exception {
		WebViewActivity pagina = abrir(WebViewActivity.class, new Intent()
				.putExtra("url", "/caes/pele/index.html").putExtra("titulo", "Localização da Infecção")
				.putExtra("exibirBotoesCaninaFelina", true).putExtra("botaoMarcado", "canina"));
		assertEquals(View.VISIBLE, pagina.findViewById(R.id.canina_felina).getVisibility());
		pagina.findViewById(R.id.btn_felina).performClick();
		assertEquals(LocalizacaoFelinaActivity.class, seguir(pagina).getClass());
		assertTrue(pagina.isFinishing());
	}
}
