// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit.plugin;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.event.Listener;

/** Keeps each registered listener with the plug-in that registered it. */
public class PluginManager {
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

    /**
     * Only records the pair, unlike Bukkit, which reads the listener's handler methods.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }

    public Map<Listener, Plugin> getListeners() {
        return listeners;
    }
}
