// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File file;
	public Map settings;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) { return false; }
	public Server getServer() { return Bukkit.getServer(); }
	public ConfigurationSection getConfig() { return new ConfigurationSection(settings); }
	/**
	 * Throws on write failure, where Bukkit only logs the error.
	 */
	public void saveConfig() { try (Writer w = new FileWriter(file)) { new Yaml().dump(settings, w); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
