// Stand-in for the Bukkit API's PluginDescriptionFile.
package org.bukkit.plugin;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public record PluginDescriptionFile(YamlConfiguration yml) {
	public String getName() {
		return yml.getString("name");
	}
	public String getVersion() {
		return yml.getString("version");
	}
}
