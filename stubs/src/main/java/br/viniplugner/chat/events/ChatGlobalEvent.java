// Stand-in for the chat plugin's event: a message in the global chat. Not the real thing.
package br.viniplugner.chat.events;

import org.bukkit.entity.Player;
import org.bukkit.event.MessageEvent;

public class ChatGlobalEvent extends MessageEvent {
	public ChatGlobalEvent(Player player, String message) {
		super(player, message);
	}
}
