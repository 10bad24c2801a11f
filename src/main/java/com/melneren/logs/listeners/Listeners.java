/*
 * Turns player actions into log entries: commands, right-clicks on chests, placing or breaking
 * chests and spawners, and local and global chat messages. Each handler runs at MONITOR priority,
 * reads the world name and the player's block coordinates, and passes them to the matching static
 * CreateFile method only when the player has the trolllog.criar permission. The Bukkit-event
 * handlers first skip events that are already cancelled. No state is kept between events, and the
 * coordinates are where the player stands, not where the block involved is.
 */
package com.melneren.logs.listeners;

import br.viniplugner.chat.events.ChatGlobalEvent;
import br.viniplugner.chat.events.ChatLocalEvent;

import com.melneren.logs.utils.CreateFile;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listeners implements Listener {
	@SuppressWarnings("unused")
	
	
	
	@EventHandler(priority = EventPriority.MONITOR) 
	public void onCommand(PlayerCommandPreprocessEvent event) {
		// MONITOR handlers run after all other priorities, so cancellation is final here, and
		// cancelled commands are not logged.
		if (event.isCancelled()) {
			return;
		}
		Player player = event.getPlayer();
		World world = player.getWorld();
	    String worldname = world.getName();
	    // Floor comes before the int cast so negative positions round down: x = -3.7 gives floor
	    // -4.0, int -4, stored as -4.0, where a plain cast would give -3.
	    double x = ((int) Math.floor(player.getLocation().getX()));
	    double y = ((int) Math.floor(player.getLocation().getY()));
	    double z = ((int) Math.floor(player.getLocation().getZ()));	
	    // The logged message is the full command line as typed, leading slash and arguments
	    // included.
	    if(player.hasPermission("trolllog.criar")) {
	       CreateFile.logComando(player, worldname, x, y, z, event.getMessage());   
	      }      
	
     }	
	
	

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.MONITOR)
	public void onChestOpen(PlayerInteractEvent e) {
		if (e.isCancelled()) {
			return;
		}
		Player p = e.getPlayer();
	    // Left clicks and clicks in the air are ignored; the null test guards the type checks
	    // below.
	    if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock() != null) {
	      // Either chest type counts, as on place and break.
	      if (e.getClickedBlock().getType().equals(Material.CHEST) || e.getClickedBlock().getType().equals(Material.TRAPPED_CHEST)){
	    // The position comes from the player, so the logged coordinates are where the player
	    // stands, not where the chest is.
	    World world = p.getWorld();
	    String worldname = world.getName();
	    double x = ((int) Math.floor(p.getLocation().getX()));
	    double y = ((int) Math.floor(p.getLocation().getY()));
	    double z = ((int) Math.floor(p.getLocation().getZ()));
	    if(!p.hasPermission("trolllog.criar")) {
	      return;
	      }
	    CreateFile.logChestAbriu(p, worldname, x, y, z);
	   	  }
	 	}

	  }



	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlaceChest(BlockPlaceEvent e) {
		if (e.isCancelled()) {
			return;
		}
		Player p = e.getPlayer();
		World world = p.getWorld();
		String worldname = world.getName();
		double x = (int) Math.floor(p.getLocation().getX());
		double y = (int) Math.floor(p.getLocation().getY());
		double z = (int) Math.floor(p.getLocation().getZ());

		// Only chests, trapped chests and spawners produce an entry; any other placed block falls
		// through both branches and nothing is written.
		if(e.getBlock().getType().equals(Material.CHEST) || e.getBlock().getType().equals(Material.TRAPPED_CHEST)) {
		    if(p.hasPermission("trolllog.criar")) {
			    CreateFile.logChestColocou(p, worldname, x, y, z);
		    }
	   
		}else if(e.getBlock().getType().equals(Material.MOB_SPAWNER)) {
			if(p.hasPermission("trolllog.criar")) {
	        // The placed block's state is read as a spawner to get its mob type, which is
	        // uppercased before logging, so a type name "Pig" becomes "PIG".
	        CreatureSpawner mob = (CreatureSpawner) e.getBlock().getState();   
		    CreateFile.SpawnerColocou(p, worldname, x, y, z, mob.getCreatureTypeName().toUpperCase());
			}
		}

	}

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBreakChest(BlockBreakEvent e) {
		if (e.isCancelled()) {
			return;
		}
		Player p = e.getPlayer();
		World world = p.getWorld();
	    String worldname = world.getName();
	    double x = ((int) Math.floor(p.getLocation().getX()));
	    double y = ((int) Math.floor(p.getLocation().getY()));
	    double z = ((int) Math.floor(p.getLocation().getZ()));
		if(e.getBlock().getType().equals(Material.CHEST) || e.getBlock().getType().equals(Material.TRAPPED_CHEST)) {
			if(p.hasPermission("trolllog.criar")) {
				CreateFile.logChestQuebrou(p, worldname, x, y, z);
			}
		}else if(e.getBlock().getType().equals(Material.MOB_SPAWNER)) {
			if(p.hasPermission("trolllog.criar")) {
				// BlockBreakEvent fires before the block is removed, so its state is still a
				// spawner and the mob type can still be read.
				CreatureSpawner mob = (CreatureSpawner) e.getBlock().getState();
				CreateFile.SpawnerQuebrou(p, worldname, x, y, z, mob.getCreatureTypeName().toUpperCase());
		    }
		}

	
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onChatLocal(ChatLocalEvent e) {
		// Unlike the Bukkit handlers above, there is no cancellation check; every message from a
		// permitted player is logged with the label Local.
		Player p = e.getPlayer();
		String msg = e.getMessage();
		World world = p.getWorld();
	    String worldname = world.getName();
	    double x = ((int) Math.floor(p.getLocation().getX()));
	    double y = ((int) Math.floor(p.getLocation().getY()));
	    double z = ((int) Math.floor(p.getLocation().getZ()));
	    if(p.hasPermission("trolllog.criar")) {
	    CreateFile.logChat(p, worldname, x, y, z, msg, "Local");
	    }	
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onChatGlobal(ChatGlobalEvent e) {
		// This handler matches the local one but passes the label Global, which CreateFile
		// uppercases in the written line.
		Player p = e.getPlayer();
		String msg = e.getMessage();
		World world = p.getWorld();
	    String worldname = world.getName();
	    double x = ((int) Math.floor(p.getLocation().getX()));
	    double y = ((int) Math.floor(p.getLocation().getY()));
	    double z = ((int) Math.floor(p.getLocation().getZ()));
	    if(p.hasPermission("trolllog.criar")) {
	    CreateFile.logChat(p, worldname, x, y, z, msg, "Global");
	    }
	}


}
