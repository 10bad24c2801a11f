// Stand-in for the server API: a plugin's base class. Not the real thing.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	/** The server that loads the plugin hands itself in before enabling it. */
	public void setServer(Server server) {
		this.server = server;
	}
}
