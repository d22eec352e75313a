/*
 * Provides a print method whose body is empty, so calls to it output nothing.
 */
package com.elrilix.livewallpaper.warcarft;

public class Sys {
	
	public static void print(String content) {
	}
}
