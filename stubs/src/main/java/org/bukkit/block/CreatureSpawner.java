// Stand-in for the server API: a spawner block's state. Not the real thing.
package org.bukkit.block;

public class CreatureSpawner extends BlockState {
	private final String creatureTypeName;

	public CreatureSpawner(String creatureTypeName) {
		this.creatureTypeName = creatureTypeName;
	}

	public String getCreatureTypeName() {
		return creatureTypeName;
	}
}
