// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
