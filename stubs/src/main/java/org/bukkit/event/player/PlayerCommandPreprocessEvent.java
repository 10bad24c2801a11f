// Stand-in for the server API: a command a player typed. Not the real thing.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.MessageEvent;

public class PlayerCommandPreprocessEvent extends MessageEvent {
	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player, message);
	}
}
