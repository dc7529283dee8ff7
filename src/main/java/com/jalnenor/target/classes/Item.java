package com.jalnenor.target.classes;

/**
 * Implemented by CategoriaItem (true) and NotasListItem (false), so one list can hold both kinds.
 */
public interface Item{
	/**
	 * @return true if a category object, false if a list item. 
	 */
	boolean isCategoria();
}
