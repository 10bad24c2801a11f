// Stand-in for the server API: a player. Not the real thing.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final String name;
	private final World world;
	private final Location location;
	private final boolean operator;

	public Player(String name, World world, Location location, boolean operator) {
		this.name = name;
		this.world = world;
		this.location = location;
		this.operator = operator;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/** No plugin declares its permissions here, so, as on the server, only operators hold them. */
	public boolean hasPermission(String permission) {
		return operator;
	}
}
