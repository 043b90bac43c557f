// Bukkit stand-in: a server played from the console
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	static final Server server = new Server();
	final List<Listener> listeners = new ArrayList<>();
	static final Map<String, Player> players = new HashMap<>();
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Returns the server itself rather than a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	/**
	 * Runs each EventHandler method whose parameter accepts the event, without Bukkit's priority
	 * order; a failing handler only prints its cause.
	 */
	public void callEvent(Object e) {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e))
				try { m.invoke(l, e); } catch (Exception x) { System.out.println(x.getCause()); }
	}
	/**
	 * Owner and type are ignored; every inventory has 27 slots.
	 */
	public Inventory createInventory(Player o, InventoryType t, String title) { return new Inventory(title); }

	public static void main(String[] args) throws Exception {
		Map yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		File f = plugin.file = new File(args[0], yml.get("name") + "/config.yml");
		f.getParentFile().mkdirs();
		plugin.settings = f.exists() ? new Yaml().load(new FileReader(f)) : new LinkedHashMap();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) try {
			String[] w = in.nextLine().split(" +");
			Player p = players.get(w[0]);
			if (w[1].equals("join")) {
				players.put(w[0], p = new Player(w[0], Arrays.asList(w).subList(2, w.length)));
				server.callEvent(new PlayerJoinEvent(p, null));
			} else if (w[1].equals("quit")) server.callEvent(new PlayerQuitEvent(players.remove(w[0])));
			else if (w[1].startsWith("/")) plugin.onCommand(p, () -> w[1].substring(1), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			else if (w[1].equals("put")) p.open.addItem(new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3])));
			else if (w[1].equals("take")) p.open.remove(Material.valueOf(w[2]));
			else server.callEvent(new PlayerInteractEvent(p, Action.valueOf(w[1]), () -> Material.valueOf(w[2])));
		} catch (Exception e) { System.out.println(e); }
		plugin.onDisable();
	}
}
