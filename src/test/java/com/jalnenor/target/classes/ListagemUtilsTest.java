/*
 * Covers ListagemUtils. compareString orders keys by the integer before the first space, so 10
 * comes after 2, ties compare equal, and a key with no number throws. retornaStringSemNumero
 * strips only the leading number and keeps the space after it.
 */
package com.jalnenor.target.classes;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ListagemUtilsTest {

	ListagemUtils util = new ListagemUtils();

	@Test
	public void ordersByTheNumberBeforeTheFirstSpace() {
		List<String> nomes = Arrays.asList("10 x", "2 y", "1 z w");
		Collections.sort(nomes, util.compareString);
		assertEquals(Arrays.asList("1 z w", "2 y", "10 x"), nomes);
		assertEquals(0, util.compareString.compare("3 a", "3 b"));
	}

	@Test(expected = NumberFormatException.class)
	public void aKeyWithoutItsNumberCannotBeOrdered() {
		util.compareString.compare("x", "1 y");
	}

	@Test
	public void labelDropsOnlyItsNumber() {
		assertEquals(" Trato urinário", util.retornaStringSemNumero("12 Trato urinário"));
	}
}
