// Bukkit stand-in
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class Inventory implements Iterable<ItemStack> {
	final String title;
	final ItemStack[] slots = new ItemStack[27];
	public Inventory(String t) { title = t; }
	public String getName() { return title; }
	/**
	 * No stack merging; when full, the item is lost instead of returned.
	 */
	public void addItem(ItemStack s) { for (int i = 0; i < 27; i++) if (slots[i] == null) { slots[i] = s; return; } }
	public void remove(Material t) { for (int i = 0; i < 27; i++) if (slots[i] != null && slots[i].type == t) slots[i] = null; }
	public Iterator<ItemStack> iterator() { return Arrays.asList(slots).iterator(); }
	public String toString() { return Arrays.toString(slots); }
}
