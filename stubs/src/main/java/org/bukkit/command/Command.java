// Stand-in for the Bukkit API's Command.
package org.bukkit.command;

public class Command {
	public String usage;
	public CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}
	/**
	 * Bukkit has this on PluginCommand.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
