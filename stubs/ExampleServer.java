// Stand-in for a Minecraft server.
import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().split(" ", 2);
			// The player holds only the permission named by the line's first word, not a real
			// server's permission setup.
			Player player = permission -> permission.equals(words[0]);
			PlayerEvent event;
			if (words[1].startsWith("tab ")) {
				event = new PacketEvent(new PacketContainer(PacketType.Play.Client.TAB_COMPLETE, words[1].substring(4)), player);
				ProtocolLibrary.getProtocolManager().receiveClientPacket((PacketEvent) event);
			} else {
				event = new PlayerCommandPreprocessEvent(player, words[1]);
				Bukkit.getPluginManager().callEvent(event);
			}
			System.out.println(event.isCancelled() ? "cancelled" : "passed");
		}
		plugin.onDisable();
	}
}
