// Stand-in for the server API: an event that carries what a player typed. Not the real thing.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class MessageEvent extends Event {
	private final String message;

	protected MessageEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
