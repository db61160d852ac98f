// Stand-in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	Player player;
	String message;

	PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Bukkit's PlayerEvent has no such getter.
	 */
	public String getMessage() {
		return message;
	}
}
