// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * No loader check, unlike Bukkit's JavaPlugin, which needs its plugin class loader.
 */
public abstract class JavaPlugin implements Plugin {
    public void onEnable() {
    }

    /** Returning false has the server show the command's usage from plugin.yml. */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
