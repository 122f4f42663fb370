/*
 * Bukkit plugin main class that logs its version when enabled and disabled and handles five
 * player-only commands. onCommand compares the command name against each case in turn: one prints
 * an info line, and gm0 to gm3 each check their own permission node before changing the sender's
 * game mode and reporting the result.
 */
package glacial;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	/**
	 * Only read by the enable and disable log messages.
	 */
	double version = 0.3;

	@Override
    public void onEnable(){
		
		getLogger().info("SimpleGamemode " + version + " enabled!");
	}
	
	@Override
    public void onDisable(){
		getLogger().info("SimpleGamemode " + version + " disabled!");
	}
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Null for any non-player sender; each branch below rechecks instanceof before using it.
		Player player = sender instanceof Player ? (Player) sender : null;
		
		// getName() gives the registered command name rather than the alias typed, so aliases
		// reach the same branch.
		if(cmd.getName().equalsIgnoreCase("simplegamemode")) { 
            if(sender instanceof Player){
            
            	player.sendMessage("§3SimpleGamemode plugin, made by §BPluginAuthor");
            	
                return true;
            }
        }
		// gm0 to gm3 map to SURVIVAL, CREATIVE, ADVENTURE and SPECTATOR; for example, /gm2 from a
		// player holding simplegamemode.adventure sets ADVENTURE.
		if(cmd.getName().equalsIgnoreCase("gm0")){ 
            if(sender instanceof Player){
            	
            	// Each mode has its own node, so a player can be allowed creative but not
            	// spectator.
            	if (player.hasPermission("simplegamemode.survival")) {
            		player.setGameMode(GameMode.SURVIVAL);
                	player.sendMessage("§3Gamemode updated to §BSURVIVAL§3!");
            	}else{
            		player.sendMessage("§4You don't have permission to this!");
            	}
            	
                // Returned even when permission is denied, so Bukkit shows no usage text after the
                // denial message.
                return true;
            }
        } 
		if(cmd.getName().equalsIgnoreCase("gm1")){ 
            if(sender instanceof Player){
            	
            	if (player.hasPermission("simplegamemode.creative")) {
            		player.setGameMode(GameMode.CREATIVE);
                	player.sendMessage("§3Gamemode updated to §BCREATIVE§3!");
            	}else{
            		player.sendMessage("§4You don't have permission to this!");
            	}
            	
                return true;
            }
        } 
		if(cmd.getName().equalsIgnoreCase("gm2")){ 
            if(sender instanceof Player){
            	
            	if (player.hasPermission("simplegamemode.adventure")) {
            		player.setGameMode(GameMode.ADVENTURE);
                	player.sendMessage("§3Gamemode updated to §BADVENTURE§3!");
            	}else{
            		player.sendMessage("§4You don't have permission to this!");
            	}
            	
                return true;
            }
        } 
		// Any command name not matched here falls through to the final return.
		if(cmd.getName().equalsIgnoreCase("gm3")){ 
            if(sender instanceof Player){
            	
            	if (player.hasPermission("simplegamemode.spectator")) {
            		player.setGameMode(GameMode.SPECTATOR);
                	player.sendMessage("§3Gamemode updated to §BSPECTATOR§3!");
            	}else{
            		player.sendMessage("§4You don't have permission to this!");
            	}
            	
                return true;
            }
        } 
		// Reached by console senders for every command; Bukkit treats false as a failed command and
		// sends the usage text from plugin.yml.
		return false; 
	}
}
