// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private YamlConfiguration config;

	public void onEnable() {
	}
	public void onDisable() {
	}
	public PluginDescriptionFile getDescription() {
		return getServer().description;
	}
	public Logger getLogger() {
		return Logger.getLogger(getDescription().getName());
	}
	public Server getServer() {
		return Bukkit.server;
	}
	public Command getCommand(String name) {
		return getServer().commands.get(name);
	}
	public YamlConfiguration getConfig() {
		if(config == null) {
			config = file().exists() ? YamlConfiguration.loadConfiguration(file()) : new YamlConfiguration();
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}
	public void saveConfig() {
		try {
			file().getParentFile().mkdirs();
			getConfig().save(file());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Bukkit copies the bundled config.yml as it is; this stub instead saves whatever getConfig()
	 * holds.
	 */
	public void saveDefaultConfig() {
		if(!file().exists()) {
			saveConfig();
		}
	}
	private File file() {
		return new File("plugins/" + getDescription().getName() + "/config.yml");
	}
}
