// Bukkit stand-in and the server: runs the plugin.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final Map<String, Command> commands = new HashMap<>();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final PluginManager pluginManager = new PluginManager();

    public static Command getPluginCommand(String name) { return commands.get(name); }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static PluginManager getPluginManager() { return pluginManager; }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0 || size > 54) throw new IllegalArgumentException("Bad chest size " + size);
        // Title and owner are ignored here, while Bukkit shows the title on the chest.
        return new Inventory(new ItemStack[size]);
    }

    public static JavaPlugin enablePlugin(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        yml.get("commands").keySet().forEach(name -> commands.put(name, new Command(name)));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main") + "").getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, yml.get("name") + ""));
        plugin.onEnable();
        return plugin;
    }

    public static void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0]);
        if (command == null) sender.sendMessage("Unknown command");
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        enablePlugin(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) dispatchCommand(System.out::println, in.nextLine());
    }
}
