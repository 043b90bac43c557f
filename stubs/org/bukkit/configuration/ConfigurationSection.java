// Bukkit stand-in
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	final Map map;
	public ConfigurationSection(Map m) { map = m; }
	Object get(String path) {
		Object o = map;
		for (String k : path.split("\\.")) o = o instanceof Map ? ((Map) o).get(k) : null;
		return o;
	}
	public boolean contains(String path) { return get(path) != null; }
	public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection((Map) get(path)); }
	/**
	 * deep is ignored; Bukkit also lists nested paths when it is true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public ConfigurationSection createSection(String path) { Map m = new LinkedHashMap(); set(path, m); return new ConfigurationSection(m); }
	public void set(String path, Object value) {
		Map m = map;
		String[] k = path.split("\\.");
		for (int i = 0; i < k.length - 1; i++) m = (Map) m.computeIfAbsent(k[i], x -> new LinkedHashMap());
		m.put(k[k.length - 1], value);
	}
	public String getString(String path) { return (String) get(path); }
	/**
	 * A missing path throws here; Bukkit gives 0.
	 */
	public int getInt(String path) { return (Integer) get(path); }
}
