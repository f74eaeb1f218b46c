// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitWorker {
    int getTaskId();

    Plugin getOwner();
}
