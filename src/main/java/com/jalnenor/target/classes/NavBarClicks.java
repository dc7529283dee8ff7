/*
 * Base activity for screens with the four-button bottom navigation bar. onCreate locks portrait
 * and a white background before super.onCreate, and onStart suppresses transitions. Each redirect
 * method swaps the tapped button to its "over" drawable and starts its screen with the button's id
 * as "idBotao", so the next screen can highlight it. It then closes the current screen when an
 * earlier navigation already happened.
 */
package com.jalnenor.target.classes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalnenor.target.AntimicrobianosActivity;
import com.jalnenor.target.LocalizacaoCaninaActivity;
import com.jalnenor.target.NotasActivity;
import com.jalnenor.target.R;
import com.jalnenor.target.TargetActivity;

public class NavBarClicks extends Activity {
	
	/**
	 * Static, so it is shared by every subclass instance. onPreTocaTela runs before it is set to
	 * 1: on the first tap pos is 0 and the calling screen survives on the back stack, while
	 * screens reached later are finished on their next tap.
	 */
	protected static int pos = 0;
	Button botaoEntenda;
	Button botaoLocalizacao;
	Button botaoAntimicrobianos;
	Button botaoNotas;
	
	public void preventPropagation(View v) {
		
	}		
	
	/**
	 * The layout must contain all four nav buttons, since desmarcarBotoesNavBar dereferences each
	 * one before b is selected.
	 */
	public void marcarBotaoNavBar(Button b){
		this.desmarcarBotoesNavBar();
		b.setSelected(true);
	}
		
	public void desmarcarBotoesNavBar(){
		this.botaoEntenda = (Button) this.findViewById(R.id.btn_entenda_target);
		this.botaoLocalizacao = (Button) this.findViewById(R.id.btn_localizacao_infeccao);
		this.botaoAntimicrobianos = (Button) this.findViewById(R.id.btn_antimicrobianos);
		this.botaoNotas = (Button) this.findViewById(R.id.btn_notas);
		
		this.botaoEntenda.setSelected(false);
		this.botaoLocalizacao.setSelected(false);
		this.botaoAntimicrobianos.setSelected(false);
		this.botaoNotas.setSelected(false);
		
		// Restores the normal drawables, undoing the "over" background a redirect method may have
		// set.
		this.botaoNotas.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_notas));
		this.botaoAntimicrobianos.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_antimicrobianos));
		this.botaoLocalizacao.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_localizacao_infeccao));
		this.botaoEntenda.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_entenda_target));
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        super.onCreate(savedInstanceState);
        
    }
    
    @Override
    protected void onStart() {
    	overridePendingTransition(0, 0);
    	super.onStart();
    }
	
	public void redirecionaNotas(View v) {
		v.setBackgroundResource(R.drawable.notas_over);
    	Intent intent = new Intent(super.getApplicationContext(), NotasActivity.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	intent.putExtra("idBotao", v.getId());
    	onPreTocaTela();
    	pos=1;
    	startActivity(intent);
    }

    public void redirecionaLocalizacao(View v) {
		v.setBackgroundResource(R.drawable.localizacao_over);
		// Opens the canine location screen with the canina button preselected and the dog/cat
		// toggles shown.
		Intent intent = new Intent(this, LocalizacaoCaninaActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("titulo", "Localização da Infecção");
		intent.putExtra("exibirBotoesCaninaFelina", true);
		intent.putExtra("botaoMarcado", "canina");
		
		intent.putExtra("idBotao", v.getId());
		onPreTocaTela();
		pos=1;
		startActivity(intent);
    }
    
    public void redirecionaAntimicrobianos(View v) {
		v.setBackgroundResource(R.drawable.antimicrobianos_over);
    	Intent intent = new Intent(super.getApplicationContext(), AntimicrobianosActivity.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	intent.putExtra("idBotao", v.getId());
    	onPreTocaTela();
    	pos=1;
    	startActivity(intent);
    }
    
    public void redirecionaEntenda(View v) {
    	v.setBackgroundResource(R.drawable.target_over);
    	Intent intent = new Intent(super.getApplicationContext(), TargetActivity.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    	intent.putExtra("idBotao", v.getId());
    	onPreTocaTela();
    	pos=1;
    	startActivity(intent);
    }

    // Closes the current screen once navigation has already happened
    public void onPreTocaTela() {
        if (pos != 0) {
            super.finish();
        }
    }

}
