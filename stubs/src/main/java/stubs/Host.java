// Stand-in for a Minecraft server: runs the plugin that plugin.yml names on commands typed on standard input.
package stubs;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
	// The arguments are the player's nodes; lines starting with / are the player's, others the console's.
	public static void main(String[] nodes) throws Exception {
		Map<String, Object> yml = new Yaml().load(Host.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		CommandSender console = message -> System.out.println("console: " + message);
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println("player: " + message);
			}
			public boolean hasPermission(String node) {
				// Exact node match only, unlike Bukkit, which also grants default and operator
				// permissions.
				return Arrays.asList(nodes).contains(node);
			}
			public void setGameMode(GameMode mode) {
				System.out.println("game mode: " + mode);
			}
		};
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.replaceFirst("^/", "").split(" ");
			String name = words[0];
			if (!commands.containsKey(name))
				System.out.println("unknown command: " + name);
			else if (!plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage(commands.get(name).get("usage").replace("<command>", name));
		}
		plugin.onDisable();
	}
}
