// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

/**
 * Extends no event class here; Bukkit's extends InventoryEvent.
 */
public class InventoryCloseEvent {
	final HumanEntity player;
	final Inventory inventory;
	public InventoryCloseEvent(HumanEntity p, Inventory i) { player = p; inventory = i; }
	public HumanEntity getPlayer() { return player; }
	public Inventory getInventory() { return inventory; }
}
