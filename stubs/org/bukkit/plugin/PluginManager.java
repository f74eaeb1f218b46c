// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import org.bukkit.event.*;

public class PluginManager {

    public void registerEvents(Listener listener, Plugin plugin) {
        // Skips non-public handlers, unlike Bukkit.
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) HandlerList.register(new RegisteredListener(listener, plugin, method));
    }
}
