// Stand-in for the server API: block types. Not the real thing.
package org.bukkit;

public enum Material {
	CHEST, TRAPPED_CHEST, MOB_SPAWNER, STONE
}
