// Bukkit stand-in: a thread for each task.
package org.bukkit.scheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<BukkitTask> running = new CopyOnWriteArrayList<>();
    private int lastId;

    public synchronized BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        BukkitTask bukkitTask = new BukkitTask(++lastId, plugin);
        running.add(bukkitTask);
        new Thread(() -> {
            try {
                task.run();
            } finally {
                running.remove(bukkitTask);
            }
        }).start();
        return bukkitTask;
    }

    /**
     * Runs on a new thread; Bukkit runs it on the main thread next tick.
     */
    public BukkitTask runTask(Plugin plugin, Runnable task) { return runTaskAsynchronously(plugin, task); }
    public List<BukkitTask> getPendingTasks() { return List.copyOf(running); }
    public List<BukkitWorker> getActiveWorkers() { return List.copyOf(running); }
}
