/*
 * Loads a named YAML file from the data folder, copying the bundled resource of that name there
 * first when the file is missing.
 */
package io.brisalio.spigot.utils.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public record ConfigManager(JavaPlugin plugin) {

    public Config getConfig(String name) {
        File file = new File(plugin.getDataFolder(), name + ".yml");
        if (!file.exists()) plugin.saveResource(name + ".yml", false);
        // Parses the file again on every call, so no Config is kept between calls.
        return new Config(YamlConfiguration.loadConfiguration(file));
    }

    public record Config(FileConfiguration getConfiguration) {
    }
}
