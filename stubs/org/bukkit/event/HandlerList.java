// Bukkit stand-in; also calls events.
package org.bukkit.event;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.plugin.*;

public class HandlerList {

    private static final List<RegisteredListener> handlers = new CopyOnWriteArrayList<>();

    public static void register(RegisteredListener listener) { handlers.add(listener); }

    public static ArrayList<RegisteredListener> getRegisteredListeners(Plugin plugin) {
        return new ArrayList<>(handlers.stream().filter(handler -> handler.getPlugin().equals(plugin)).toList());
    }

    public static void unregisterAll(Listener listener) { handlers.removeIf(handler -> handler.getListener() == listener); }

    public static void callEvent(Object event) throws ReflectiveOperationException {
        // Handler exceptions propagate here; Bukkit logs them and continues.
        for (RegisteredListener handler : handlers) handler.callEvent(event);
    }
}
