/*
 * Runs NotasDataSource from open to close on one database. Creating returns notes with increasing
 * IDs, and the reads by ID, by area and title, by area, and of all areas agree with what was
 * written. A title under the wrong area gives null and areas come back distinct. atualizaNota
 * returns the number of rows changed, and each delete method removes one note.
 */
package com.jalnenor.target.classes.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.jalnenor.target.classes.Notas;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotasDataSourceTest {

	@Test
	public void storesReadsUpdatesAndDeletesNotes() {
		NotasDataSource ds = new NotasDataSource(RuntimeEnvironment.getApplication());
		ds.open();
		Notas pele = ds.criarNota(nota("Localização (Cães)", " Pele"));
		Notas beta = ds.criarNota(nota("Antimicrobianos", " Betalactâmicos"));
		Notas oral = ds.criarNota(nota("Localização (Cães)", " Cavidade oral"));
		assertTrue(pele.getID() > 0 && beta.getID() > pele.getID());
		assertEquals(" Pele", pele.getTitulo());

		List<Notas> todas = ds.recuperarTodasAsNotas();
		// The Antimicrobianos note is written second but returned first, so the full list is not
		// in insertion order.
		assertEquals("Antimicrobianos", todas.get(0).getArea());
		assertEquals(3, todas.size());
		assertEquals("Localização (Cães)", ds.recuperarNotaPorID(oral.getID()).getArea());
		assertEquals(oral.getID(), ds.recuperarNotaPorAreaTitulo("Localização (Cães)", " Cavidade oral").getID());
		assertNull(ds.recuperarNotaPorAreaTitulo("Antimicrobianos", " Pele"));
		assertEquals(2, ds.recuperarTodasAsNotasPorArea("Localização (Cães)").size());
		assertTrue(ds.recuperarTodasAsAreas().containsAll(Arrays.asList("Antimicrobianos", "Localização (Cães)")));
		assertEquals(2, ds.recuperarTodasAsAreas().size());

		ContentValues texto = new ContentValues();
		// Only the text column is put, so area and title stay as written.
		texto.put(TargetSqLiteHelper.COLUMN_NOTA, "novo");
		assertEquals(1, ds.atualizaNota(pele.getID(), texto));
		// No row has ID 999, so zero rows change and the call returns without error.
		assertEquals(0, ds.atualizaNota(999, texto));
		assertEquals("novo", ds.recuperarNotaPorID(pele.getID()).getTextoNota());

		ds.deletarNota(pele);
		ds.deletarNotaPorId(beta.getID());
		assertEquals(1, ds.recuperarTodasAsNotas().size());
		ds.close();
	}

	private static Notas nota(String area, String titulo) {
		Notas n = new Notas();
		n.setArea(area);
		n.setTitulo(titulo);
		n.setTextoNota("texto");
		return n;
	}
}
