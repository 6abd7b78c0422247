// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();

    int getTotalExperience();

    int getFoodLevel();

    double getHealth();
}
