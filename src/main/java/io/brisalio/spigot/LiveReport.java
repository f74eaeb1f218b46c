/*
 * Entry point of the plugin: enabling stores the instance statically, then builds the config
 * loader, the report store on the data folder and the dev command, in that order.
 */
package io.brisalio.spigot;

import io.brisalio.spigot.commands.DevCommand;
import io.brisalio.spigot.data.Database;
import io.brisalio.spigot.utils.config.ConfigManager;

import org.bukkit.plugin.java.JavaPlugin;

public class LiveReport extends JavaPlugin {

    /**
     * Null until onEnable runs; every static getPlugin call made earlier gets null.
     */
    private static LiveReport plugin;
    private ConfigManager configManager;
    private Database database;

    public static LiveReport getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Assigned first, because the objects built next and other classes reach the plugin
        // through getPlugin.
        plugin = this;
        configManager = new ConfigManager(this);
        database = new Database(getDataFolder());
        new DevCommand();
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public Database getDB() {
        return database;
    }
}
