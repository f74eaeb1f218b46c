// Bukkit stand-in.
package org.bukkit.command;

public class Command {

    private final String label;
    private CommandExecutor executor;

    public Command(String label) { this.label = label; }
    public String getLabel() { return label; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * Sends no usage on false, unlike PluginCommand.
     */
    public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
