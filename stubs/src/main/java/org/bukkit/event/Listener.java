// Stand-in for the server API: marks a class whose @EventHandler methods take events. Not the real thing.
package org.bukkit.event;

public interface Listener {
}
