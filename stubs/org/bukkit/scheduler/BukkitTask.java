// Bukkit stand-in: an async task, its own worker; none is cancelled.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public record BukkitTask(int getTaskId, Plugin getOwner) implements BukkitWorker {

    /**
     * runTask tasks are sync in Bukkit.
     */
    public boolean isSync() { return false; }
    public boolean isCancelled() { return false; }
}
