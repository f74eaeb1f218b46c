// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not cancellable here, unlike Bukkit.
 */
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage) {}
