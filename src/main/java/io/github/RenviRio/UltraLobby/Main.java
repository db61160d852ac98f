/*
 * Runs as a Bukkit plugin that registers itself as its own event listener and copies the bundled
 * config.yml into place on enable. The /news command sends each configured news line to the
 * player, and /ultralobby shows an info banner, a help list or reloads the config. Join and quit
 * messages are either replaced with text from the config or suppressed, depending on boolean
 * options. Every handler reads settings through getConfig() at call time, so a reload takes effect
 * without restarting.
 */
package io.github.RenviRio.UltraLobby;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Assigned in onEnable; the other methods call getConfig() rather than reading this field.
	 */
	FileConfiguration config;
	File cfile;

	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_PURPLE + "--------------------------");
		Bukkit.getServer().getConsoleSender().sendMessage("");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BOLD + "UltraLobby enabled!");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BOLD + "Author: DemoAuthor");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.BOLD + "Version: 3.2");		
		Bukkit.getServer().getConsoleSender().sendMessage("");
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_PURPLE + "--------------------------");
		// Without this registration, onPJoin and onPLeave would never receive events.
		getServer().getPluginManager().registerEvents(this, this);
		config = getConfig();
		// With copyDefaults on, keys missing from the file on disk fall back to the bundled
		// defaults; saveDefaultConfig then writes the bundled file only if none exists yet.
		config.options().copyDefaults(true);
		saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "UltraLobby disabled!");
	}

	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			
			// Rejecting non-players here makes the later casts to Player valid.
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED+"The command must be executed by a player");
				return true;
			}
	 		// If "News" is absent or empty, the loop runs zero times, so /news sends nothing at
	 		// all, not even a permission message.
	 		List<String> list = getConfig().getStringList("News");
	 		for(String news : list) {
	if(sender instanceof Player){

	 		Player player = (Player) sender;
	 		// The action bar is sent once per news entry, so with two entries a permitted player
	 		// gets two chat lines and two action bar sends.
	 		if(cmd.getName().equalsIgnoreCase("news")) {
	 				if(player.hasPermission("ultralobby.news.news")) {
	 						// Example: the entry "&aHi %player%" for display name Steve becomes
	 						// "§aHi Steve".
	 						player.sendRawMessage(ChatColor.translateAlternateColorCodes('&', news).replaceAll("%player%", player.getDisplayName()));
	 						// This replace converts every '&', not only those followed by a colour
	 						// code; Duration is read as an int.
	 						ActionBarAPI.sendActionBar(player, this.getConfig().getString("ActionBar").replace( "&", "§" ), this.getConfig().getInt("Duration"));
	 						} else sender.sendMessage(this.getConfig().getString("Messages.noPermission").replace( "&", "§" ));
	 	}
	 	}
	 	
	 	}
 	
       // Reached after the news loop for every player command, since that loop never returns.
       Player player = (Player)sender;
       if(cmd.getName().equalsIgnoreCase("ultralobby")) {
           // A bare /ultralobby needs no permission.
           if(args.length == 0) {
           player.sendMessage(ChatColor.LIGHT_PURPLE + "----------------------");
           player.sendMessage(ChatColor.WHITE + "" );
           player.sendMessage(ChatColor.DARK_AQUA + "UltraLobby by DemoAuthor!");
           player.sendMessage(ChatColor.DARK_AQUA + "Version: 3.1");
           player.sendMessage(ChatColor.DARK_AQUA + "If you want a developer for your network");
           player.sendMessage(ChatColor.DARK_AQUA + "This is my skype: demo.contact");
           player.sendMessage(ChatColor.WHITE + "");
           player.sendMessage(ChatColor.LIGHT_PURPLE + "----------------------");
           player.sendMessage(ChatColor.WHITE + "");
           player.sendMessage(ChatColor.DARK_AQUA + "/ultralobby help");
           player.sendMessage(ChatColor.WHITE + "");
           player.sendMessage(ChatColor.LIGHT_PURPLE + "----------------------");
       } else if((args.length == 1) && (args[0].equalsIgnoreCase("help"))) {
        // Unlike the reload message, this denial text is sent without '&' translation.
        if(player.hasPermission("ultralobby.help")) {
 	       player.sendMessage(ChatColor.DARK_AQUA+"---------------- UltraLobby ------------------");
 	       player.sendMessage(ChatColor.DARK_AQUA+"");
 	       player.sendMessage(ChatColor.GREEN+"/news or /noticias "+ChatColor.GRAY+"- "+ChatColor.GOLD+"Display the news!");
 	       player.sendMessage(ChatColor.GREEN+"/ultralobby reload "+ChatColor.GRAY+"- "+ChatColor.GOLD+"Reload the config.yml");
 	       player.sendMessage(ChatColor.GREEN+"/ultralobby help "+ChatColor.GRAY+"- "+ChatColor.GOLD+"Display this message");
 	       player.sendMessage(ChatColor.DARK_AQUA+"");
 	       player.sendMessage(ChatColor.DARK_AQUA+"-----------------------------------------------");
} else {
        	player.sendMessage(this.getConfig().getString("noPermission"));}
       
 } else if ((args.length == 1) && (args[0].equalsIgnoreCase("reload"))) {
     if(player.hasPermission("ultralobby.reload")) {
     // Rereads config.yml from disk, so the confirmation text on the next line already comes from
     // the new file.
     reloadConfig();
     player.sendMessage(this.getConfig().getString("onReload").replace( "&", "§" ));
 	} else {
     	player.sendMessage(this.getConfig().getString("noPermission"));}}}
       // Returning true stops Bukkit from printing the command's usage text.
       return true;
}
	@EventHandler
	public void onPJoin(PlayerJoinEvent e) {
		// A null join message hides the join line entirely.
		if (this.getConfig().getBoolean("Options.News")) {
            // Uses getName rather than the display name; "&e%player% joined" for Steve gives
            // "§eSteve joined".
            e.setJoinMessage(this.getConfig().getString("Messages.anyNews").replace( "&", "§" ).replace("%player%", e.getPlayer().getName()));
        } else {
            e.setJoinMessage(null);
	}}
	@EventHandler
	public void onPLeave(PlayerQuitEvent e) {
	  // Behaves like onPJoin but reads the leave option and text.
	  if (this.getConfig().getBoolean("Options.onLeaveMessage")) {
            e.setQuitMessage(this.getConfig().getString("Messages.onLeaveMessage").replace( "&", "§" ).replace("%player%", e.getPlayer().getName()));
      } else {
            e.setQuitMessage(null);
	}
}}
