// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
	GREEN, RED;
	public String toString() { return this == GREEN ? "\u00a7a" : "\u00a7c"; }
	/**
	 * Only lowercase codes are replaced here; Bukkit also accepts uppercase ones.
	 */
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(alt + "(?=[0-9a-fk-or])", "\u00a7"); }
}
