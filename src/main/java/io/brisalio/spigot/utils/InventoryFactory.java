/*
 * Builds a chest inventory and also serves as that inventory's click listener. The constructor
 * creates the inventory and registers this object for events. addItem then places items, each with
 * an optional action keyed by slot, and build returns the same inventory to open. Every click
 * inside it is cancelled, and the action for the clicked slot runs if one was added.
 */
package io.brisalio.spigot.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class InventoryFactory implements Listener {

    private final Inventory inventory;
    /**
     * Keyed by raw slot; addItem without an action leaves any earlier action for that slot in
     * place.
     */
    private final Map<Integer, Consumer<ClickEvent>> actions = new HashMap<>();
    /**
     * Starts with this factory at key 0.
     */
    private final Map<Integer, InventoryFactory> pages = new HashMap<>();

    public InventoryFactory(String title, int size, Plugin plugin) {
        inventory = Bukkit.createInventory(null, size, title);
        pages.put(0, this);
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    public InventoryFactory addBorder(Material material) {
        int size = inventory.getSize();
        // First and last rows plus first and last columns; with 27 slots that is 0-8, 18-26, 9 and
        // 17, leaving 10-16 empty.
        for (int slot = 0; slot < size; slot++)
            if (slot < 9 || slot >= size - 9 || slot % 9 == 0 || slot % 9 == 8) inventory.setItem(slot, new ItemStack(material, 1));
        return this;
    }

    public void addItem(int slot, ItemStack item) {
        inventory.setItem(slot, item);
    }

    public void addItem(int slot, ItemStack item, Consumer<ClickEvent> action) {
        addItem(slot, item);
        actions.put(slot, action);
    }

    public Map<Integer, InventoryFactory> getPages() {
        return pages;
    }

    public void setPage(InventoryFactory factory, int page) {
        pages.put(page, factory);
    }

    public void addPage(InventoryFactory factory) {
        // Uses the current count as the key: with pages 0 and 1 present, the new page goes to 2.
        pages.put(pages.size(), factory);
    }

    public Inventory build() {
        return inventory;
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // Each factory listens to every click, so one that is not on its own inventory must be
        // ignored.
        if (!inventory.equals(event.getInventory())) return;
        // Cancelled before the action lookup, so slots without an action still cannot be taken or
        // moved.
        event.setCancelled(true);
        Consumer<ClickEvent> action = actions.get(event.getRawSlot());
        if (action != null) action.accept(() -> (Player) event.getWhoClicked());
    }

    public interface ClickEvent {
        Player getPlayer();
    }
}
