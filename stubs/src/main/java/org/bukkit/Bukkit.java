// Stand-in for the Bukkit API's Bukkit, over the one running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	/**
	 * Gives the server, not Bukkit's BukkitScheduler.
	 */
	public static Server getScheduler() {
		return server;
	}
	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
	public static CommandSender getConsoleSender() {
		return server.console;
	}
	public static Player getPlayer(String name) {
		return server.players.get(name);
	}
}
