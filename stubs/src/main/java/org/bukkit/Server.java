// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names and runs the lines typed to it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public PluginDescriptionFile description;
	public Map<String, Command> commands = new LinkedHashMap<>();
	Map<String, Player> players = new LinkedHashMap<>();
	CommandSender console = System.out::println;
	private List<Runnable> tasks = new ArrayList<>();
	private long ticks;

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		server.description = new PluginDescriptionFile(yml);
		for(String name : yml.getConfigurationSection("commands").getKeys(false)) {
			server.commands.put(name, new Command(yml.getString("commands." + name + ".usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			String[] w = line.split(" ", 2);
			switch(w[0]) {
				case "join", "op" -> server.players.put(w[1], new Player(w[1], w[0].equals("op")));
				// Time passes only on a wait line, at 1200 ticks per minute asked, whereas a real
				// server ticks on its own.
				case "wait" -> {
					for(long t = Long.parseLong(w[1]) * 1200; t > 0; t--) {
						server.ticks++;
						server.tasks.forEach(Runnable::run);
					}
				}
				default -> server.dispatchCommand(line.startsWith("/") ? server.console : server.players.get(w[0]), line.substring(line.indexOf('/') + 1));
			}
		});
		plugin.onDisable();
	}
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		long start = ticks + delay;
		tasks.add(() -> {
			if(ticks >= start && (ticks - start) % period == 0) {
				task.run();
			}
		});
	}
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		// Commands that plugin.yml does not name are only printed, not run, whereas a server would
		// run built-in ones such as give.
		if(command == null) {
			System.out.println("> /" + line);
		} else if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage);
		}
	}
}
