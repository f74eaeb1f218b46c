// Bukkit stand-in.
package org.bukkit.inventory;

public record Inventory(ItemStack[] items) {

    public int getSize() { return items.length; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
}
