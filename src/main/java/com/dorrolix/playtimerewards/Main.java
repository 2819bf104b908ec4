/*
 * Counts each online player's minutes in the plugin config and runs configured console commands as
 * a reward each time a player's counter reaches Reward-Time. A repeating task adds one to both
 * counters under "Stats.<name>": Total only ever grows, while Current restarts at zero after each
 * reward. The config is saved after each write, and the ontime command reads the same keys.
 */
package com.dorrolix.playtimerewards;

import com.dorrolix.playtimerewards.command.PlayTime;

import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		
		this.registerConfig();
		this.registerCommands();
		
		logger.info(pdfFile.getName() + " has been enabled! (V." + pdfFile.getVersion() + ")");
		// This value is read once at enable, so edits to Reward-Time need a reload; a missing key
		// gives 0, which makes the check below true every minute.
		final int rewardTime = this.getConfig().getInt("Reward-Time");
		
		// Runs once a minute (1200 ticks) and adds one minute of play time to every online player
		Bukkit.getScheduler().runTaskTimer(this, new BukkitRunnable() {

			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(!getConfig().contains("Stats." + p.getName())) {
						getConfig().set("Stats." + p.getName() + ".Total", 0);
						getConfig().set("Stats." + p.getName() + ".Current", 0);
					}
					
					int t = getConfig().getInt("Stats." + p.getName() + ".Total");
					int c = getConfig().getInt("Stats." + p.getName() + ".Current");
					
					t++;
					getConfig().set("Stats." + p.getName() + ".Total", t);
					saveConfig();
					
					c++;
					// With Reward-Time 60, Current climbs from 1 to 59, then on the 60th run it is
					// reset to 0 and the reward fires, while Total keeps counting.
					if(c >= rewardTime) {
						c = 0;
	
						for(String cmd : getConfig().getStringList("Commands")) {
							// Each configured command has %player% replaced by the name and runs
							// as the console.
							cmd = cmd.replaceAll("%player%", p.getName());
							getServer().dispatchCommand(Bukkit.getConsoleSender(), cmd);
						}
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Reward-Message")));
					}
					
					getConfig().set("Stats." + p.getName() + ".Current", c);
					saveConfig();
				}
			}
		}, 200L, 1200L);
	}
	
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		
		logger.info(pdfFile.getName() + " has been disabled!");
	}

	private void registerConfig() {
		// If no config.yml exists, the bundled one is written, so the keys the task reads start
		// with values.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}
	public void registerCommands()
	{
		getCommand("ontime").setExecutor(new PlayTime(this));
	}
}
