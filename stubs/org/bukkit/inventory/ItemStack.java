// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	final Material type;
	/**
	 * Fixed at creation; Bukkit's setAmount is absent.
	 */
	final int amount;
	public ItemStack(Material t, int a) { type = t; amount = a; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public String toString() { return amount + " " + type; }
}
