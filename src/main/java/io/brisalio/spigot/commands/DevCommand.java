/*
 * Runs the "lrdev" debug command, which takes one of three subcommands. "clear" pushes the
 * sender's chat out of view with 100 blank lines. "threads" lists this plugin's active scheduler
 * workers in blue and then its pending tasks in red. "listeners" prints the simple class name of
 * each event listener this plugin has registered. Building an instance is enough to wire the
 * command up, because the constructor makes the instance its own executor.
 */
package io.brisalio.spigot.commands;

import io.brisalio.spigot.LiveReport;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.RegisteredListener;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scheduler.BukkitWorker;
import org.jetbrains.annotations.NotNull;

public class DevCommand implements CommandExecutor {

    /**
     * Bukkit keeps one executor per command, so a later instance would replace this one as the
     * executor for "lrdev".
     */
    public DevCommand() {
        Bukkit.getPluginCommand("lrdev").setExecutor(this);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Any other label returns false, which Bukkit treats as a failed command and answers with
        // the command's usage text.
        if (command.getLabel().equals("lrdev")) {
            // With no arguments nothing is sent, but true is still returned.
            if (args != null && args.length > 0) {
                // Each check compares the same args[0], so at most one subcommand runs even though
                // they are separate ifs; an unknown subcommand does nothing.
                if (args[0].equalsIgnoreCase("clear")) {
                    for (int i = 0; i < 100; i++) {
                        commandSender.sendMessage(" ");
                    }
                }
                if (args[0].equalsIgnoreCase("threads")) {
                    // Only entries whose owner equals this plugin are shown; those of other
                    // plugins are skipped.
                    for (BukkitWorker worker : Bukkit.getScheduler().getActiveWorkers()) {
                        if (worker.getOwner().equals(LiveReport.getPlugin())) {
                            commandSender.sendMessage(ChatColor.BLUE + "Class: " + worker.getClass().getName());
                            commandSender.sendMessage(ChatColor.BLUE + "TaskID: " + worker.getTaskId());
                            commandSender.sendMessage(" ");
                        }
                    }
                    for (BukkitTask task : Bukkit.getScheduler().getPendingTasks()) {
                        if (task.getOwner().equals(LiveReport.getPlugin())) {
                            commandSender.sendMessage(ChatColor.RED + "Class: " + task.getOwner().getName());
                            commandSender.sendMessage(ChatColor.RED + "Sync: " + task.isSync());
                            commandSender.sendMessage(ChatColor.RED + "Cancelled: " + task.isCancelled());
                            commandSender.sendMessage(ChatColor.RED + "TaskID: " + task.getTaskId());
                            commandSender.sendMessage(" ");
                        }
                    }
                }
                if (args[0].equalsIgnoreCase("listeners")) {
                    for (RegisteredListener listener : HandlerList.getRegisteredListeners(LiveReport.getPlugin())) {
                        commandSender.sendMessage(ChatColor.LIGHT_PURPLE + listener.getListener().getClass().getSimpleName());
                    }
                }
                // Returning true here means Bukkit never shows the usage text for "lrdev",
                // whatever the arguments.
                return true;
            }
            return true;
        }
        return false;
    }
}
