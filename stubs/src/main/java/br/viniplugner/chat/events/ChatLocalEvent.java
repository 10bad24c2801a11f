// Stand-in for the chat plugin's event: a message in the local chat. Not the real thing.
package br.viniplugner.chat.events;

import org.bukkit.entity.Player;
import org.bukkit.event.MessageEvent;

public class ChatLocalEvent extends MessageEvent {
	public ChatLocalEvent(Player player, String message) {
		super(player, message);
	}
}
