// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Has no cancellation or item; Bukkit's is Cancellable.
 */
public class PlayerInteractEvent {
	final Player player;
	final Action action;
	final Block block;
	public PlayerInteractEvent(Player p, Action a, Block b) { player = p; action = a; block = b; }
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public Block getClickedBlock() { return block; }
}
