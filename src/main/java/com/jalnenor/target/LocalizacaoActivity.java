/*
 * Entry screen for infection location. It marks its nav button and sends the user to the dog or
 * cat list. Every launch passes the same title and "exibirBotoesCaninaFelina" extras, with
 * "botaoMarcado" set to "canina" or "felina" so the target can mark its top buttons.
 */
package com.jalnenor.target;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalnenor.target.classes.NavBarClicks;

public class LocalizacaoActivity extends NavBarClicks {

	@Override
	protected void onStart() {
		verificarMarcacaoBotaoNav();
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_localizacao);

		((TextView) findViewById(R.id.txtTitulo))
				.setText("Localização da Infecção");
	}

	private void verificarMarcacaoBotaoNav() {
		// Falls back to btn_localizacao_infeccao when the "idBotao" extra is absent and reads as
		// 0.
		int idBotao = this.getIntent().getIntExtra("idBotao", 0);

		if (idBotao != 0) {
			Button v = (Button) this.findViewById(idBotao);
			super.marcarBotaoNavBar(v);
		} else
			super.marcarBotaoNavBar((Button) this
					.findViewById(R.id.btn_localizacao_infeccao));
	}

	/**
	 * Marks the tapped view as selected before launching. clicaCanina opens the same screen with
	 * the same extras but without selecting.
	 */
	public void listarCanina(View v) {
		v.setSelected(true);

		Intent i = new Intent(this, LocalizacaoCaninaActivity.class);

		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		i.putExtra("titulo", "Localização da Infecção");
		i.putExtra("exibirBotoesCaninaFelina", true);
		i.putExtra("botaoMarcado", "canina");

		this.startActivity(i);
	}

	public void listarFelina(View v) {
		v.setSelected(true);

		Intent i = new Intent(this, LocalizacaoFelinaActivity.class);

		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		i.putExtra("titulo", "Localização da Infecção");
		i.putExtra("exibirBotoesCaninaFelina", true);
		i.putExtra("botaoMarcado", "felina");

		this.startActivity(i);

	}

	/**
	 * No "idBotao" extra is sent, so the opened screen falls back to its own location nav button.
	 */
	public void clicaCanina(View v) {		
		Intent i = new Intent(this, LocalizacaoCaninaActivity.class);

		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		i.putExtra("titulo", "Localização da Infecção");
		i.putExtra("exibirBotoesCaninaFelina", true);
		i.putExtra("botaoMarcado", "canina");

		this.startActivity(i);
	}

	/**
	 * Same launch as listarFelina, without selecting the tapped view.
	 */
	public void clicaFelina(View v) {
		Intent i = new Intent(this, LocalizacaoFelinaActivity.class);

		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		i.putExtra("titulo", "Localização da Infecção");
		i.putExtra("exibirBotoesCaninaFelina", true);
		i.putExtra("botaoMarcado", "felina");

		this.startActivity(i);
	}
}
