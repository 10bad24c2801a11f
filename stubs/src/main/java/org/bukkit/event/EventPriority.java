// Stand-in for the server API: when a handler runs. Not the real thing.
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Only MONITOR here; Bukkit also has LOWEST through HIGHEST.
	 */
	MONITOR
}
