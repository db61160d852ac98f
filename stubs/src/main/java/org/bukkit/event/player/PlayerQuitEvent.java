// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) {
		// Uncolored, unlike the server's yellow default.
		super(player, player.getName() + " left the game");
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
