// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit.plugin;

public interface Plugin {
}
