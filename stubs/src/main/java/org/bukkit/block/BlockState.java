// Stand-in for the server API: what a block holds. Not the real thing.
package org.bukkit.block;

public class BlockState {
}
