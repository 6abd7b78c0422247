/*
 * Runs the XPInfo plug-in end to end through StandInServer.main on target/classes, which reads
 * plugin.yml, creates and enables the main class, and passes each chat line on standard input to
 * onCommand. The play helper redirects System.in and System.out for one run and returns every
 * printed line. The player is always Alex with 1395 total XP, food 18 and health 17.5, plus
 * whatever permissions the test passes. Each test compares those lines, formatting codes included,
 * exactly.
 */
package me.dorravio.xpinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** Runs the plug-in as the start does: built classes and plugin.yml, loaded by the stand-in server. */
class XPInfoTest {
    /**
     * Tests that omit ALL run the player with no permissions at all.
     */
    private static final String[] ALL = {"xpinfo.xp", "xpinfo.menu", "xpinfo.player", "xpinfo.health", "xpinfo.food"};
    private static final String DENIED = "§5§l§oXP Info §7§o» §dPermission is not allowed for you §5Alex§d  to run this command.";
    private static final String STARS = "[§d✰§5]§l§m-----§5[§d✰§5]";

    /** Starts the server for the player Alex with the given permissions, types the input, and returns what Alex is sent. */
    private static List<String> play(String input, String... permissions) throws Exception {
        // Order must match StandInServer.player: plug-in location, name, XP, food, health, then
        // permissions from index 5 on.
        String[] player = {"target/classes", "Alex", "1395", "18", "17.5"};
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            // main returns once readLine reaches the end of the supplied input, so each run ends
            // after its last line.
            StandInServer.main(Stream.concat(Stream.of(player), Stream.of(permissions)).toArray(String[]::new));
        } finally {
            // Restoring in finally keeps a failing run from leaving later tests on the redirected
            // streams.
            System.setIn(in);
            System.setOut(out);
        }
        // No output yields an empty list, which the first test relies on.
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void loadsFromPluginYmlAndRegistersItselfAsListenerOnEnable() throws Exception {
        assertEquals(List.of(), play(""));
        // Bukkit.getServer is static state set by the latest main call, so this reads the registry
        // of the run just made.
        Map<Listener, Plugin> listeners = Bukkit.getServer().getPluginManager().getListeners();
        assertEquals(1, listeners.size());
        Listener listener = listeners.keySet().iterator().next();
        assertInstanceOf(XPInfo.class, listener);
        // The listener maps to itself as its plug-in, so the plug-in registered itself.
        assertSame(listener, listeners.get(listener));
    }

    @Test
    void bareXpinfoAlwaysAnswersWithThePermissionLine() throws Exception {
        // DENIED comes back even though every permission in ALL is granted.
        assertEquals(List.of(DENIED), play("/xpinfo\n", ALL));
    }

    @Test
    void xpShowsTotalExperience() throws Exception {
        assertEquals(List.of("§eTotal XP: §6§l1395"), play("/xp\n", ALL));
    }

    @Test
    void menuShowsAllValuesBetweenHeaderAndFooter() throws Exception {
        assertEquals(List.of(" ",
                "§5" + STARS + "  §b§lXP Info Menu§5 " + STARS,
                "§dPlayer Name: §5§lAlex",
                "§dFood Level: §5§l18",
                "§dHealth Level: §5§l17.5",
                "§dTotal XP: §5§l1395",
                "§5" + STARS + "  §9Created by: §b§lPixelSmith§5 " + STARS,
                " "), play("/menu\n", ALL));
    }

    @Test
    void playerShowsName() throws Exception {
        assertEquals(List.of("§9Player Name: §b§lAlex"), play("/player\n", ALL));
    }

    @Test
    void healthShowsHealth() throws Exception {
        assertEquals(List.of("§aHealth Level: §2§l17.5"), play("/health\n", ALL));
    }

    @Test
    void foodShowsFoodLevel() throws Exception {
        assertEquals(List.of("§cFood Level: §4§l18"), play("/food\n", ALL));
    }

    @Test
    void eachCommandWithoutItsPermissionGetsOnlyThePermissionLine() throws Exception {
        // Without permissions, each of the five commands gets exactly one DENIED line.
        assertEquals(List.of(DENIED, DENIED, DENIED, DENIED, DENIED), play("/xp\n/menu\n/player\n/health\n/food\n"));
    }

    @Test
    void commandsGivenArgumentsAreLeftToTheirUsage() throws Exception {
        // With arguments onCommand returns false, so the server prints usage with <command>
        // replaced by the typed label: usage "/<command>" gives "/xp".
        assertEquals(List.of("/xp", "/xpinfo"), play("/xp 5\n/xpinfo help\n", ALL));
    }
}
