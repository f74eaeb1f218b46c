// Bukkit stand-in.
package org.bukkit;

/**
 * Only five constants; Bukkit lists every material.
 */
public enum Material { RED_STAINED_GLASS_PANE, PAPER, BOOK, BARRIER, ARROW }
