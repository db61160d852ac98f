// Stand-in for the ActionBarAPI plugin.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	/**
	 * Only prints to standard output, where the real plugin shows the player an action bar.
	 */
	public static void sendActionBar(Player player, String message, int duration) {
		System.out.println("[" + player.getName() + " action bar, " + duration + " ticks] " + message);
	}
}
