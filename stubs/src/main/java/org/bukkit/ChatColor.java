// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, GREEN, LIGHT_PURPLE, WHITE, BOLD;

	@Override
	public String toString() {
		return "\u00a7" + "34567adfl".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char alternate, String text) {
		// Uppercase codes stay untranslated here, unlike Bukkit, which accepts both cases.
		return text.replaceAll("\\Q" + alternate + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}
}
