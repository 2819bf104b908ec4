// Stand-in for the Bukkit API's BukkitRunnable.
package org.bukkit.scheduler;

/**
 * Lacks Bukkit's runTask methods.
 */
public abstract class BukkitRunnable implements Runnable {
}
