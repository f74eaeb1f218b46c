// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import org.bukkit.event.Listener;

public record RegisteredListener(Listener getListener, Plugin getPlugin, Method method) {

    public void callEvent(Object event) throws ReflectiveOperationException {
        // Does no cancelled-event check, unlike Bukkit's ignoreCancelled handling.
        if (method.getParameterTypes()[0].isInstance(event)) method.invoke(getListener, event);
    }
}
