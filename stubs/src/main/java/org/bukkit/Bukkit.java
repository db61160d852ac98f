// Stand-in for Bukkit and its server: runs the plugin on the lines it reads.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	List<Listener> listeners = new ArrayList<>();
	Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		new Bukkit().run(new Scanner(System.in));
	}

	public static Bukkit getServer() {
		return server;
	}

	public CommandSender getConsoleSender() {
		return message -> System.out.println(message);
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void run(Scanner input) throws Exception {
		server = this;
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", description.getString("name")));
		plugin.onEnable();
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			Player player = players.get(words[0]);
			if (words.length < 2) {
				continue;
			} else if (words[1].equals("join")) {
				player = new Player(words[0], Arrays.asList(words).subList(2, words.length));
				players.put(words[0], player);
				call(new PlayerJoinEvent(player));
			} else if (words[1].equals("quit") && players.remove(words[0]) != null) {
				call(new PlayerQuitEvent(player));
			} else if (words[1].startsWith("/")) {
				String label = words[1].substring(1);
				for (String name : description.getConfigurationSection("commands").getKeys(false)) {
					if (name.equalsIgnoreCase(label) || description.getStringList("commands." + name + ".aliases").contains(label)) {
						plugin.onCommand(player == null ? getConsoleSender() : player, () -> name, label, Arrays.copyOfRange(words, 2, words.length));
					}
				}
			}
		}
		plugin.onDisable();
	}

	void call(PlayerEvent event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Only handlers whose parameter is exactly the event's class are called, with no
				// priority ordering or subclass matching, unlike Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
		if (event.getMessage() != null) {
			System.out.println(event.getMessage());
		}
	}
}
