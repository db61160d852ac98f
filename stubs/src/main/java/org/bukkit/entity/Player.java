// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	/**
	 * Only exact listed nodes count here, with no op status or defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendRawMessage(String message) {
		sendMessage(message);
	}
}
