// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit.event;

public interface Listener {
}
