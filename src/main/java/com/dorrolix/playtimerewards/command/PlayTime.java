/*
 * Handles /ontime by reading the "Stats.<name>" Current and Total counters that the plugin's timer
 * keeps in its config. The sender sees their own counters, or those of an online player named as
 * the first argument if the sender has the playtimerewards.other permission. A player with no
 * entry is shown as zero minutes.
 */
package com.dorrolix.playtimerewards.command;

import com.dorrolix.playtimerewards.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayTime implements CommandExecutor{
	/**
	 * Used only to reach the plugin's shared config.
	 */
	private Main plugin;
	
	public PlayTime(Main pl) {
		this.plugin = pl;
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(label.equalsIgnoreCase("ontime")) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to use this command!");
				// Returning false also makes Bukkit show the command's usage text.
				return false;
			} else {
				Player p = (Player) sender;
				
				// Without the permission, any argument is ignored and the sender's own stats are
				// shown.
				if(args.length == 0 || !p.hasPermission("playtimerewards.other")) {
					if(!plugin.getConfig().contains("Stats." + p.getName())) {
						p.sendMessage("§7Current Time Played§8: " + ChatColor.RED + "0 Minutes");
						p.sendMessage("§7Total Time Played§8: " + ChatColor.RED + "0 Minutes");
						return true;
					}
					p.sendMessage("§7Current Time Played§8: " + ChatColor.RED + plugin.getConfig().getInt("Stats." + p.getName() + ".Current") + " Minutes");
					p.sendMessage("§7Total Time Played§8: " + ChatColor.RED + plugin.getConfig().getInt("Stats." + p.getName() + ".Total") + " Minutes");
					return true;
				} else {
					// Only online players are found here, so a player who is offline but has saved
					// stats gives the not-found reply.
					Player p2 = Bukkit.getPlayer(args[0]);
					if(p2 == null) {
						p.sendMessage(ChatColor.RED + "Player not found!");
						return false;
					} 
					// A player who was never counted by the timer has no entry yet, so zeros are
					// shown.
					if(!plugin.getConfig().contains("Stats." + p2.getName())) {
						p.sendMessage("§7Stats for§8: " + ChatColor.RED + p2.getName());
						p.sendMessage("§7Current Time Played§8: " + ChatColor.RED + "0 Minutes");
						p.sendMessage("§7Total Time Played§8: " + ChatColor.RED + "0 Minutes");
						return true;
					}
					p.sendMessage("§7Stats for§8: " + ChatColor.RED + p2.getName());
					p.sendMessage("§7Current Time Played§8: " + ChatColor.RED + plugin.getConfig().getInt("Stats." + p2.getName() + ".Current") + " Minutes");
					p.sendMessage("§7Total Time Played§8: " + ChatColor.RED + plugin.getConfig().getInt("Stats." + p2.getName() + ".Total") + " Minutes");
					return true;
				}
			}
		}
		// This is reached only when the label is not ontime, for example through an alias.
		return false;
	}
}
