/*
 * Helpers for strings that start with a number and a space; retornaStringSemNumero drops that
 * number but keeps the space ("12 Abc" gives " Abc").
 */
package com.jalnenor.target.classes;

import java.util.Comparator;

public class ListagemUtils {
	public Comparator<String> compareString = new Comparator<String>() {
		public int compare(String lhs, String rhs) {
			int retorno = -1;
			// parseInt throws when the first space-separated token is not an integer.
			int a = Integer.parseInt(lhs.split(" ")[0]);
			int b = Integer.parseInt(rhs.split(" ")[0]);
			
			if(a<b) retorno = -1;
			if(a==b) retorno = 0;
			if(a>b) retorno = 1;
			
			return retorno;
		}
	};
	
	public String retornaStringSemNumero(String stringComNumero){
		return stringComNumero.substring(stringComNumero.split(" ")[0].length(), stringComNumero.length());
	}
}
