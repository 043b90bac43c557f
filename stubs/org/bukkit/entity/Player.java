// Bukkit stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements HumanEntity, CommandSender {
	final String name;
	final List<String> permissions;
	public Inventory open;
	public Player(String n, List<String> p) { name = n; permissions = p; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	/**
	 * Only the names given at join count; no default or operator permissions apply as in Bukkit.
	 */
	public boolean hasPermission(String p) { return permissions.contains(p); }
	public void sendMessage(String m) { System.out.println(name + " reads " + m); }
	public void openInventory(Inventory i) { System.out.println(name + " opens " + i.getName() + " " + i); open = i; }
	public void closeInventory() { if (open != null) Bukkit.getServer().callEvent(new InventoryCloseEvent(this, open)); open = null; }
}
