// Bukkit stand-in: subclasses take the messages.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public abstract class Player implements CommandSender {

    private volatile Inventory open;

    public Location getLocation() { return new Location(); }
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
    public void openInventory(Inventory inventory) { open = inventory; }
    public void closeInventory() { open = null; }
    /**
     * Null when closed; Bukkit always returns a view.
     */
    public Inventory getOpenInventory() { return open; }
}
