// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	final Player player;
	/**
	 * Takes no quit message, unlike Bukkit's constructor.
	 */
	public PlayerQuitEvent(Player p) { player = p; }
	public Player getPlayer() { return player; }
}
