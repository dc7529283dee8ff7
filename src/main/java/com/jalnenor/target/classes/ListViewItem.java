/*
 * Label/value pair for list views, where toString returns Label for display.
 */
package com.jalnenor.target.classes;

public class ListViewItem {
	public String Label;
	public String Value;
	
	public String getValue(){
		return Value;
	}
	
	@Override
	public String toString() {
		return Label;
	}
}
