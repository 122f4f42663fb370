// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean hasPermission(String node);

	void setGameMode(GameMode mode);
}
