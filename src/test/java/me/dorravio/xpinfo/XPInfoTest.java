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

    /** Starts the server for the player Alex with the given permissions, types the input, and returns what Alex is sent. */
    private static List<String> play(String input, String... permissions) throws Exception {
        String[] player = {"target/classes", "Alex", "1395", "18", "17.5"};
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            StandInServer.main(Stream.concat(Stream.of(player), Stream.of(permissions)).toArray(String[]::new));
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void loadsFromPluginYmlAndRegistersItselfAsListenerOnEnable() throws Exception {
        assertEquals(List.of(), play(""));
        Map<Listener, Plugin> listeners = Bukkit.getServer().getPluginManager().getListeners();
        assertEquals(1, listeners.size());
        Listener listener = listeners.keySet().iterator().next();
        assertInstanceOf(XPInfo.class, listener);
        assertSame(listener, listeners.get(listener));
    }
}
