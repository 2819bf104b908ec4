/*
 * Drives the plug-in end to end: each run feeds script lines to Server.main and returns everything
 * it printed. Runs share state only through plugins/PlayTimeRewards/config.yml, which the tests
 * delete or rewrite first.
 */
package com.dorrolix.playtimerewards;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	private File file = new File("plugins/PlayTimeRewards/config.yml");

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}
	private String times(String name, int current, int total) {
		return "[" + name + "] §7Current Time Played§8: §c" + current + " Minutes\n[" + name + "] §7Total Time Played§8: §c" + total + " Minutes\n";
	}

	@Test
	public void countsMinutesAndKeepsThem() throws Exception {
		file.delete();
		run("join Steve\nwait 3");
		assertEquals(60, YamlConfiguration.loadConfiguration(file).getInt("Reward-Time"));
		// Steve's 4 minutes are his 3 from the first run plus 1 more, so play time survives a
		// server restart.
		assertEquals(times("Steve", 4, 4) + times("Alex", 0, 0), run("join Steve\nwait 1\nSteve /ontime\njoin Alex\nAlex /ontime"));
	}

	@Test
	public void rewardsAtRewardTime() throws Exception {
		// An empty run starts and stops the server so the config folder exists before
		// Files.writeString writes into it.
		run("");
		Files.writeString(file.toPath(), "Reward-Time: 2\nStats:\n  Steve:\n    Current: 3\n");
		// With 3 stored minutes, a reward time of 2 and 3 more minutes, two rewards are expected
		// and Current ends at 0.
		assertEquals("> /give Steve diamond 1\n[Steve] §aThanks for playing!\n".repeat(2) + times("Steve", 0, 3), run("join Steve\nwait 3\nSteve /ontime"));
	}

	@Test
	public void showsOthersOnlyWithPermission() throws Exception {
		file.delete();
		// Bob is not an op, so /ontime Steve gives him his own times. The console gets the
		// player-only error and then the usage.
		assertEquals("[Alex] §7Stats for§8: §cSteve\n" + times("Alex", 1, 1) + "[Alex] §cPlayer not found!\n[Alex] /ontime [player]\n" + times("Bob", 0, 0) + "§4You must be a player to use this command!\n/ontime [player]\n",
				run("join Steve\nwait 1\nop Alex\njoin Bob\nAlex /ontime Steve\nAlex /ontime Nobody\nBob /ontime Steve\n/ontime"));
	}
}
