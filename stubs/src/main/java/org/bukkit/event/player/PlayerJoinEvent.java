// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player) {
		// Uncolored, unlike the server's yellow default.
		super(player, player.getName() + " joined the game");
	}

	public void setJoinMessage(String message) {
		this.message = message;
	}
}
