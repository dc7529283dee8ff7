package com.jalnenor.target;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnenor.target.classes.NavBarClicks;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends NavBarClicks {

	WebView webView;
	TextView txtTituloNotas;
	Context context;
	ProgressDialog _dialog;
	boolean desativarClicksTop;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		// Must follow setContentView, because it looks up btn_canina and btn_felina in the
		// inflated layout.
		verificarMarcacaoBotaoTop();

		context = this;

		TextView vApoio = (TextView) findViewById(R.id.txtApoio);
		TextView vBaytril = (TextView) findViewById(R.id.txtBaytril);

		// The font is applied only when both labels exist in this layout, and it needs calibri.ttf
		// in assets.
		if ((vApoio != null) && (vBaytril != null)) {
			Typeface font = Typeface.createFromAsset(getAssets(), "calibri.ttf");
			vApoio.setTypeface(font);
			vBaytril.setTypeface(font);
		}

		// When the extra is absent, desativarClicksTop keeps its default of false and the top
		// buttons stay active.
		if (getIntent().hasExtra("desativarClicksTop")) {
			desativarClicksTop = getIntent()
					.getBooleanExtra("desativarClicksTop", false);
		}

		((TextView) this.findViewById(R.id.txtTitulo)).setText(this.getIntent()
				.getExtras().getString("titulo"));
		// getExtras() must be non-null here. A missing key reads as false, so the canina/felina
		// bar is hidden unless the caller passes true.
		if (this.getIntent().getExtras().getBoolean("exibirBotoesCaninaFelina") == false) {
			((RelativeLayout) this.findViewById(R.id.canina_felina))
					.setVisibility(View.GONE);
		}

		this.webView = (WebView) findViewById(R.id.webView);

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setSupportZoom(true);
		this.webView.getSettings().setBuiltInZoomControls(true);

		this.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		// Wide viewport plus overview mode make the page open zoomed out to fit the screen width,
		// while zoom stays available.
		this.webView.getSettings().setLoadWithOverviewMode(true);
		this.webView.getSettings().setUseWideViewPort(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Forces software rendering from API 11 on; older devices keep the default.
			this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// The override of onJsAlert only defers to the default handling.
		this.webView.setWebChromeClient(new WebChromeClient() {

			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

		});
		this.webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Redirect local file links into the app's asset folder
				if (url.startsWith("file:///")
						&& url.indexOf("/android_asset") == -1) {
					url = url.replace("file:///", "file:///android_asset/");
					if (url.endsWith("/")) {
						url += "index.html";
					}

					webView.loadUrl(url);

				}
				// Returning true for every URL stops the WebView's own navigation, so only the
				// rewritten file links above get loaded.
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				webView.setBackgroundColor(Color.TRANSPARENT);
				// Runs the finish hook by hand, since a failed load may not reach it.
				onPageFinished(view, failingUrl);
				if (errorCode == ERROR_FILE_NOT_FOUND || errorCode == ERROR_UNKNOWN) {
					String urlNotFound = failingUrl;
					// Retries only when the asset prefix is missing, so a failing asset URL is not
					// reloaded again and again. Unlike shouldOverrideUrlLoading, no index.html is
					// appended.
					if (urlNotFound.indexOf("android_asset") == -1) {
						urlNotFound = urlNotFound.replace("file:///",
								"file:///android_asset/");
						view.loadUrl(urlNotFound);
						webView.setBackgroundColor(Color.WHITE);
					}

				}

			}

		});

		String arquivoHtml = this.getIntent().getExtras().getString("url");
		this.verificarMarcacaoBotaoNav(arquivoHtml);
		this.webView.loadUrl("file:///android_asset" + arquivoHtml);
	}

	public void listarCanina(View v) {
		// When the caller disabled top clicks, the tap does nothing and the current screen stays.
		if (desativarClicksTop != true) {
			v.setSelected(true);
			Intent intent = new Intent(WebViewActivity.this,
					LocalizacaoCaninaActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("titulo", "Localização da Infecção");
			intent.putExtra("exibirBotoesCaninaFelina", true);
			intent.putExtra("botaoMarcado", "canina");
			WebViewActivity.this.startActivity(intent);
			// Finishing here swaps the screen instead of stacking a second location screen.
			this.finish();
		}
	}

	public void listarFelina(View v) {
		if (desativarClicksTop != true) {
			v.setSelected(true);
			Intent intent = new Intent(WebViewActivity.this,
					LocalizacaoFelinaActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("titulo", "Localização da Infecção");
			intent.putExtra("exibirBotoesCaninaFelina", true);
			intent.putExtra("botaoMarcado", "felina");
			WebViewActivity.this.startActivity(intent);
			this.finish();
		}
	}

	/**
	 * An explicit "idBotao" wins. Otherwise the first folder of the path decides: "/target/a.html"
	 * splits into ["", "target", "a.html"], so split[1] is "target" and Entenda is highlighted.
	 */
	private void verificarMarcacaoBotaoNav(String arquivoHtml) {
		int idBotao = getIntent().getIntExtra("idBotao", 0);
		if (idBotao != 0) {
			Button v = (Button) this.findViewById(idBotao);
			super.marcarBotaoNavBar(v);
		} else {
			String[] split = arquivoHtml.split("/");
			if (split[1].contains("target")) {
				super.marcarBotaoNavBar((Button) this.findViewById(R.id.btn_entenda_target));
			}
		}
	}

	private void verificarMarcacaoBotaoTop() {
		if (getIntent().hasExtra("botaoMarcado")) {
			String botao = getIntent().getStringExtra("botaoMarcado");
			if (botao.equals("canina")) {
				((Button) findViewById(R.id.btn_canina)).setSelected(true);
				((Button) findViewById(R.id.btn_felina)).setSelected(false);
			}
			if (botao.equals("felina")) {
				((Button) findViewById(R.id.btn_felina)).setSelected(true);
				((Button) findViewById(R.id.btn_canina)).setSelected(false);
			}
			// "ambos" selects both buttons. Any other value leaves their state as the layout set
			// it.
			if (botao.equals("ambos")) {
				((Button) findViewById(R.id.btn_felina)).setSelected(true);
				((Button) findViewById(R.id.btn_canina)).setSelected(true);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back always closes the screen without animation, ignoring WebView history.
		this.finish();
		this.overridePendingTransition(0, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean activityFinish = true;
		String urlSemFile = webView.getUrl().replace("file:///android_asset/", "")
				.replace("file:///", "").replace("/caes", "").replace("/gatos", "");
		Log.e("indexOf", String.valueOf(urlSemFile.split("/").length));
		// Only navigate back inside the WebView on deeper pages
		if (urlSemFile.split("/").length >= 6) {
			if ((keyCode == KeyEvent.KEYCODE_BACK)) {
				if (this.webView.canGoBack()) {
					this.webView.goBack();
					// Only this branch returns false. Every other path returns true and ignores
					// super's result.
					activityFinish = false;
				} else {
					super.onKeyDown(keyCode, event);
				}
			} else {
				super.onKeyDown(keyCode, event);
			}
			return activityFinish;
		} else {
			super.onKeyDown(keyCode, event);
			return activityFinish;
		}
		
	}

	public void novaNota(View v) {
		Intent intent = new Intent(this, CriaNotasActivity.class);
		intent.putExtra("nomeNota", "teste");
		// A missing "idBotao" is forwarded as 0, which the receiving screens treat as no button.
		intent.putExtra("tituloItem", this.getIntent().getStringExtra("tituloItem"));
		intent.putExtra("idBotao", this.getIntent().getIntExtra("idBotao", 0));
		// "botaoMarcado" is copied only when present, so the receiver's hasExtra check still
		// reflects the original intent.
		if (getIntent().hasExtra("botaoMarcado")) {
			intent.putExtra("botaoMarcado", this.getIntent().getStringExtra("botaoMarcado"));
		}
		startActivity(intent);
		// Unlike the location buttons, this screen is not finished, so the editor returns to it.
		this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
	}
}
