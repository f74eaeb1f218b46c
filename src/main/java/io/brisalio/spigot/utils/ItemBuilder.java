/*
 * Turns a display name, material name, amount and lore into an ItemStack. Placeholder keys in the
 * name and in each lore line are replaced, and & colour codes are translated afterwards.
 */
package io.brisalio.spigot.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final String name;
    private final String item;
    private final int amount;
    private final List<String> lore;
    private final Map<String, String> holders = new HashMap<>();

    public ItemBuilder(Map<String, Object> settings) {
        // Amount is always 1; a missing display_name or item key throws NullPointerException, and
        // lore must be present for build to stream it.
        this(settings.get("display_name").toString(), settings.get("item").toString(), 1, (List<String>) settings.get("lore"));
    }

    public ItemBuilder(String name, String item, int amount, List<String> lore) {
        this.name = name;
        this.item = item;
        this.amount = amount;
        this.lore = lore;
    }

    public ItemBuilder addHolderMap(Map<String, String> holders) {
        this.holders.putAll(holders);
        return this;
    }

    public ItemStack build() {
        // Material.valueOf throws IllegalArgumentException for a name that is not a constant.
        ItemStack stack = new ItemStack(Material.valueOf(item), amount);
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName(replace(name));
        meta.setLore(lore.stream().map(this::replace).toList());
        stack.setItemMeta(meta);
        return stack;
    }

    private String replace(String text) {
        // Replacing before translating means colour codes inside values also take effect; e.g.
        // "&cReport %reportID%" with %reportID%=r0 becomes "§cReport r0".
        for (Map.Entry<String, String> holder : holders.entrySet()) text = text.replace(holder.getKey(), holder.getValue());
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
