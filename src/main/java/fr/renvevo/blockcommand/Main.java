/*
 * Keeps players who are neither operators nor holders of the blockcommand.bypass permission from
 * listing plugins, reading version or help output, or tab-completing command names. On enable, the
 * plugin runs its update check, registers itself for command events, then attaches a packet
 * listener to incoming tab-complete packets. Both paths let bypass holders and operators through
 * before any matching. Blocked commands are cancelled with a red notice, while blocked completions
 * are dropped without a message.
 */
package fr.renvevo.blockcommand;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.reflect.FieldAccessException;

import fr.renvevo.blockcommand.update.Updater;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
    
	ProtocolManager protocolManager;
	public static ArrayList<Player> ops = new ArrayList<Player>();
	
    
    @Override 
    public void onEnable() { 
		Updater spu = new Updater(this,"http://203.0.113.6/download/blockcommand.html");
		spu.enableOut();
    	if (spu.needsUpdate()) {
			Bukkit.getConsoleSender().sendMessage("§cGo to the spigot page of this plugin for download new update !");
			spu.update();
		}
    	PluginManager pm = Bukkit.getPluginManager();
    	pm.registerEvents(this, this);
        // The field is only assigned here, and the ProtocolLibrary classes must be present at
        // runtime for onEnable to get past this call.
        protocolManager = ProtocolLibrary.getProtocolManager();
        // Cancels tab completion of command names for players without bypass
        protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Play.Client.TAB_COMPLETE) 
        {
            public void onPacketReceiving(PacketEvent pe) {
                // This check repeats the filter already given to the adapter's constructor, which
                // registered TAB_COMPLETE only.
                if (pe.getPacketType() == PacketType.Play.Client.TAB_COMPLETE) 
                {
                    try 
                    {
                    	// The permission is tested before operator status, and either one returns
                    	// without touching the packet, so these players keep full completion.
                    	if(pe.getPlayer().hasPermission("blockcommand.bypass")) {
                    		return;
                    	} 
                    	if(pe.getPlayer().isOp()) {
                    		return;
                    	} else {
                        PacketContainer packet = pe.getPacket();
                        // The first String field of the packet holds the typed text, and
                        // lowercasing it makes "/HELP x" and "/help x" hit the same branch.
                        String message = packet.getSpecificModifier(String.class).read(0).toLowerCase();
                        // Any slash text without a space is cancelled here, for example "/pl" or
                        // "/plugins". The branches below therefore only see text that has a space
                        // or no leading slash: "/help x" reaches the /help branch and is
                        // cancelled, while "/help  x" with two spaces passes every branch.
                        if (message.startsWith("/") && !message.contains(" ")) 
                        { 
                            pe.setCancelled(true); 

                        } else if (message.startsWith("/ver") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 

                        } else if (message.startsWith("/version") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 

                        } else if (message.startsWith("/?") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 

                        } else if (message.startsWith("/about") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 
 
                        } else if (message.startsWith("/bukkit:about") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 
 
                        } else if (message.startsWith("/bukkit") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 

                        } else if (message.startsWith("/help") && !message.contains("  ")) 
                        { 
                            pe.setCancelled(true); 

                        }     
                    }   
                    }
                    catch (FieldAccessException e) 
                    {
                        // A failed field read is only logged, and the packet is left uncancelled,
                        // so that completion request goes through.
                        e.printStackTrace(); 
                        Bukkit.getConsoleSender().sendMessage("§c[BlockCommand] Couldn't find field " + e); 
                    }
 
                }    
            }
        }); 

 

    }
     
    @Override
    public void onDisable() { 
    	// This is a new Updater built with the same arguments, since no reference to the one from
    	// onEnable is kept.
    	Updater spu = new Updater(this,"http://203.0.113.6/download/blockcommand.html");
		spu.disableOut();
    } 
        @EventHandler
       	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
           	final Player player = event.getPlayer();
           	if (player.hasPermission("blockcommand.bypass")) {
           		return;
           	}
           	// Only the first space-separated token is checked, lowercased, so "/PL extra" becomes
           	// "/pl". String.matches needs the whole token to match, so "/plugin" or "/pls" fits
           	// none of the patterns and runs normally.
           	String command = event.getMessage().split(" ")[0].toLowerCase();
           	// Every branch repeats the operator test, so operators skip them all even though only
           	// the permission returned early above. Patterns with the optional prefix, such as
           	// "/(bukkit:)?pl", also match "/bukkit:pl".
           	if(!player.isOp() && command.matches("/(bukkit:)?plugins")) {
				// Cancelling stops the command from running, and the player gets the same red
				// message from every branch.
				event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/(bukkit:)?pl")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/bukkit:help")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/bukkit:plugins")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/bukkit:pl")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/(bukkit:)?about")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/(bukkit:)?ver")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/(bukkit:)?version")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	} else if(!player.isOp() && command.matches("/(bukkit:)?\\?")) {
           		event.setCancelled(true);
           		player.sendMessage(ChatColor.RED + "Unable to execute this command.");
           	}  
        }   

 

}
