/*
 * Every open goes through Robolectric's buildActivity(...).setup(), which runs the lifecycle
 * through resume so the views are ready for clicks. seguir builds on abrir(Intent), which takes
 * the class name from the intent's component, so only explicit intents can be followed. linhas and
 * tocarLinha assume the list has the id listView1.
 */
package com.jalnenor.target;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Test helper: opens screens with the intents that the app sends and works their views as a user.
 */
final class Telas {

	static <T extends Activity> T abrir(Class<T> tela, Intent intent) {
		return Robolectric.buildActivity(tela, intent).setup().get();
	}

	/** Opens the screen that the intent names, as Android resolves it. */
	static Activity abrir(Intent intent) throws Exception {
		return abrir(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Opens the screen that the given one started last, with the intent that it sent. */
	static Activity seguir(Activity de) throws Exception {
		// getNextStartedActivity pops the intent, so a second call sees the next started one or
		// null.
		return abrir(shadowOf(de).getNextStartedActivity());
	}

	static List<String> linhas(Activity tela) {
		ListView lista = tela.findViewById(R.id.listView1);
		List<String> textos = new ArrayList<String>();
		// Reads the adapter rather than the child views, so rows that are off screen are counted
		// too.
		for (int i = 0; i < lista.getAdapter().getCount(); i++)
			textos.add(lista.getAdapter().getItem(i).toString());
		return textos;
	}

	static void tocarLinha(Activity tela, int posicao) {
		shadowOf((ListView) tela.findViewById(R.id.listView1)).performItemClick(posicao);
	}

	/** Clicks the button that shows this word, as the user finds it on the screen. */
	static void clicar(Activity tela, String palavra) {
		botao(tela.getWindow().getDecorView(), palavra).performClick();
	}

	private static View botao(View v, String palavra) {
		// The match ignores case and the first button in depth-first order wins; with no match
		// this returns null and clicar throws.
		if (v instanceof Button && ((Button) v).getText().toString().equalsIgnoreCase(palavra))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View achado = botao(((ViewGroup) v).getChildAt(i), palavra);
			if (achado != null)
				return achado;
		}
		return null;
	}

	static void voltar(Activity tela) {
		// Down then up makes a full press; Activity handles back on the up event.
		tela.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tela.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
