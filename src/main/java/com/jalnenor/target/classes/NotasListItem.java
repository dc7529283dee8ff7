/*
 * Note entry for a mixed list: toString shows Label, and isCategoria always returns false.
 */
package com.jalnenor.target.classes;

public class NotasListItem implements Item {
	public String Label;
	public String Value;
	
	public String getValue(){
		return Value;
	}
	
	@Override
	public String toString() {
		return Label;
	}
	
	@Override
	public boolean isCategoria() {
		return false;
	}
}
