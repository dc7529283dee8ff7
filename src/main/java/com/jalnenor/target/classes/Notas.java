/*
 * Plain holder for one stored note. criarNota hands one back with its database ID set, and the
 * lists show it through toString, so a null titulo yields a null row text.
 */
package com.jalnenor.target.classes;

/**
 * One note kept in notas.db: its text, the area it belongs to and the title of the page it was
 * written on.
 */
public class Notas {
	/**
	 * Zero until set; criarNota returns a note carrying the ID the database gave it, which screens
	 * pass on as idNota.
	 */
	private int ID;
	private String textoNota;
	private String area;
	private String titulo;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getTextoNota() {
		return textoNota;
	}

	public void setTextoNota(String textoNota) {
		this.textoNota = textoNota;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	@Override
	public String toString() {
		// NotasActivity shows this as the row text.
		return titulo;
	}
}
