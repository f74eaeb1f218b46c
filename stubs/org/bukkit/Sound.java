// Bukkit stand-in.
package org.bukkit;

/**
 * Only three; Bukkit lists all sounds.
 */
public enum Sound { BLOCK_CHEST_OPEN, BLOCK_CHEST_CLOSE, ENTITY_EXPERIENCE_ORB_PICKUP }
