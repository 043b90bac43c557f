/*
 * Gives each player a chest-sized vault inventory, held in memory by UUID and stored in the plugin
 * config under "vaults.<uuid>". Joining builds the vault and fills it from the config.
 * Left-clicking an ender chest, or running "st" with no arguments, opens it for players with
 * vault.use. Quitting and disabling write the contents back as type and amount pairs. onEnable
 * replays the join handler for players already online, so the lookups in the click and command
 * handlers find a vault.
 */
package tallelio;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	//Hashmap contains all vaults for players on server
	private HashMap<UUID, Inventory> vault;
	
	public main() {
        this.vault = new HashMap<UUID, Inventory>();
    }
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		// The title is rebuilt in the close handler and compared there to tell this vault apart
		// from other inventories.
		Inventory inv = Bukkit.getServer().createInventory(e.getPlayer(), InventoryType.CHEST, ChatColor.translateAlternateColorCodes('&', "&8" + e.getPlayer().getName()+"'s vault"));
		if (this.getConfig().contains("vaults." + e.getPlayer().getUniqueId())) {
			for (final String item : this.getConfig().getConfigurationSection("vaults." + e.getPlayer().getUniqueId()).getKeys(false)) {
				// Each child key under the player's section is one saved item, and addItem packs
				// items into the first free slots, so slot positions come back compacted.
				inv.addItem(loadItem(this.getConfig().getConfigurationSection("vaults." + e.getPlayer().getUniqueId() + "." + item)));
			}	

		}
		this.vault.put(e.getPlayer().getUniqueId(), inv);
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
			Block block = e.getClickedBlock();
			if(block.getType().equals(Material.ENDER_CHEST)) {
				if (p.hasPermission("vault.use")) {
		    		p.openInventory(this.vault.get(p.getUniqueId()));
		    		p.sendMessage(ChatColor.GREEN+ "Opening vault..");
		    	} else {
		    		p.sendMessage(ChatColor.RED + "You do not have access to this vault!");
		    	}
			}
		}
	}
	
	@EventHandler
	public void PlayerCloseInventory(InventoryCloseEvent e) {
        HumanEntity he = e.getPlayer();
        if (he instanceof Player) {
            Player player = (Player)he;
            Inventory inv = e.getInventory();
            if (inv != null) {
            	// Matches only the closing player's own vault title.
            	if (inv.getName().equals(ChatColor.translateAlternateColorCodes('&', "&8" + he.getName()+"'s vault"))) {
            	player.sendMessage(ChatColor.RED + "Closing vault..");
            	}
            }
        }
    }
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e){
		// Creating the section afresh drops the items saved before and makes the path exist in the
		// config even when the vault holds no items.
		this.getConfig().createSection("vaults." + e.getPlayer().getUniqueId());
		// Keys are successive characters starting at 'a', counting only non-empty slots. For
		// example, items in slots 0 and 5 are saved under "a" and "b".
		char c = 'a';
		for (ItemStack itemStack : this.vault.get(e.getPlayer().getUniqueId())) {
			// empty slots are null
			if(itemStack!=null) {
				saveItem(this.getConfig().createSection("vaults." + e.getPlayer().getUniqueId() + "." + c++), itemStack);
			}
		}
		this.saveConfig();
	}
	
	
	@Override
	public void onEnable(){
		
		this.getServer().getPluginManager().registerEvents(this, this);
		// The null argument is the join message, which the handler never reads.
		for (Player p : this.getServer().getOnlinePlayers()) this.onPlayerJoin(new PlayerJoinEvent(p, null));
		Bukkit.getLogger().info(" has been enabled.");
	}
	
	@Override
	public void onDisable(){	
		Bukkit.getLogger().info(" has been disabled.");
		// Writes every vault still in the map, including those of players who quit earlier, since
		// nothing here removes entries.
		for (Map.Entry<UUID, Inventory> entry : this.vault.entrySet()) {
			this.getConfig().createSection("vaults." + entry.getKey());
			char c = 'a';
			for (ItemStack itemStack : entry.getValue()) {
				if(itemStack!=null) {
					saveItem(this.getConfig().createSection("vaults." + entry.getKey() + "." + c++), itemStack);
				}
			}
			this.saveConfig();
		}
		
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		
		
		if (cmd.getName().equalsIgnoreCase("st")) {
			if (p.hasPermission("vault.use")) {
				if (args.length==0) {
					p.openInventory(this.vault.get(p.getUniqueId()));
					p.sendMessage(ChatColor.GREEN+ "Opening vault...");
					return true;
				} else {
					// Any argument closes whatever inventory the player has open, not only the
					// vault.
					p.closeInventory();
					p.sendMessage(ChatColor.RED+ "Closing vault...");
					return true;
				}
			} else {
				p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
				return false;
			}
		}
		// Returning false for other command names lets the server show their usage text.
		return false;	
	}
	
	
	
	/**
	 * Only the material name and count are kept, so other item data such as names or enchantments
	 * is not stored.
	 */
	private void saveItem(final ConfigurationSection section, final ItemStack itemStack) {		
		section.set("type", itemStack.getType().name());
		section.set("amount", itemStack.getAmount());		
	}

	private ItemStack loadItem(final ConfigurationSection section) {
		// Material.valueOf throws IllegalArgumentException if the stored type name is not a known
		// material.
		return new ItemStack(Material.valueOf(section.getString("type")), section.getInt("amount"));
	}	
	
}
