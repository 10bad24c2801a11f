// Stand-in server, not the real one: loads the plugin jars in plugins/, enables them, and delivers
// the player actions read from standard input, one a line, as events:
// [cancelled] PLAYER WORLD X Y Z EVENT ARGS...
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

import br.viniplugner.chat.events.ChatGlobalEvent;
import br.viniplugner.chat.events.ChatLocalEvent;

public class StandInServer {
	/** Arguments: the names of the server's operators. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File plugins = new File("plugins");
		plugins.mkdirs();
		for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) {
			load(server, new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
		}
		Set<String> operators = new HashSet<>(Arrays.asList(args));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		for (int number = 1; (line = in.readLine()) != null; number++) {
			try {
				server.getPluginManager().callEvent(event(line, operators));
			} catch (RuntimeException e) {
				System.err.println("line " + number + " skipped: " + e);
			}
		}
	}

	/** Reads plugin.yml through the loader, creates the class that main: names, and enables it. */
	public static JavaPlugin load(Server server, ClassLoader loader) throws Exception {
		// Read as Properties, not YAML as in Bukkit: "main: a.B" still splits at the colon, but
		// quotes and nested entries stay plain text.
		Properties description = new Properties();
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(server);
		plugin.onEnable();
		System.out.println("Enabled " + description.getProperty("name") + " " + description.getProperty("version"));
		return plugin;
	}

	/** One line of input as its event; a line that can't be read throws. */
	public static Event event(String line, Set<String> operators) {
		boolean cancelled = line.startsWith("cancelled ");
		String[] a = line.substring(cancelled ? "cancelled ".length() : 0).trim().split("\\s+", 7);
		World world = new World(a[1]);
		Location location = new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
		Player player = new Player(a[0], world, location, operators.contains(a[0]));
		String[] args = a[6].split("\\s+");
		Event event;
		switch (a[5]) {
		case "command":
			event = new PlayerCommandPreprocessEvent(player, a[6]);
			break;
		case "interact":
			event = new PlayerInteractEvent(player, Action.valueOf(args[0]), args.length > 1 ? block(args, 1) : null);
			break;
		case "place":
			event = new BlockPlaceEvent(player, block(args, 0));
			break;
		case "break":
			event = new BlockBreakEvent(player, block(args, 0));
			break;
		case "local":
			event = new ChatLocalEvent(player, a[6]);
			break;
		case "global":
			event = new ChatGlobalEvent(player, a[6]);
			break;
		default:
			throw new IllegalArgumentException("unknown event " + a[5]);
		}
		event.setCancelled(cancelled);
		return event;
	}

	/** A block of the material args[i]; a spawner's state is a CreatureSpawner of the creature args[i + 1]. */
	private static Block block(String[] args, int i) {
		Material type = Material.valueOf(args[i]);
		return new Block(type, type == Material.MOB_SPAWNER ? new CreatureSpawner(args[i + 1]) : new BlockState());
	}
}
