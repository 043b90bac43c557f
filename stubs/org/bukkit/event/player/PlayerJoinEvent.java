// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	final Player player;
	/**
	 * The join message is dropped.
	 */
	public PlayerJoinEvent(Player p, String m) { player = p; }
	public Player getPlayer() { return player; }
}
