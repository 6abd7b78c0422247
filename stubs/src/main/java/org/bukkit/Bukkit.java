// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Replaces any earlier server; Bukkit throws once one is set.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
