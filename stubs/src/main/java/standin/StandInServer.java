// Stand-in of the Bukkit server that hosts the plug-in: no registry reachable here serves it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plug-in (jar or classes folder) as its plugin.yml says and enables it, then reads
 * standard input as one player's chat: each {@code /name arg...} line goes to the plug-in's
 * onCommand, and every message the player is sent is printed, one a line.
 * <p>
 * Arguments: plug-in, player name, total XP, food level, health, then the player's permissions.
 */
public class StandInServer implements Server {
    private final PluginManager pluginManager = new PluginManager();

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Bukkit.setServer(new StandInServer());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getConstructor().newInstance();
        plugin.onEnable();

        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        Player player = player(args, out);
        BufferedReader chat = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = chat.readLine()) != null; ) {
            if (!line.startsWith("/")) {
                continue;
            }
            String[] words = line.substring(1).trim().split(" +");
            // Only declared names match, in any case. Bukkit also accepts aliases.
            String name = commands.keySet().stream().filter(words[0]::equalsIgnoreCase).findFirst().orElse(null);
            if (name == null) {
                out.println("Unknown command.");
            } else if (!plugin.onCommand(player, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // A command with no usage throws here, while Bukkit sends /name.
                out.println(commands.get(name).get("usage").replace("<command>", words[0]));
            }
        }
    }

    private static Player player(String[] args, PrintStream out) {
        String name = args[1];
        int totalExperience = Integer.parseInt(args[2]);
        int foodLevel = Integer.parseInt(args[3]);
        double health = Double.parseDouble(args[4]);
        List<String> permissions = List.of(args).subList(5, args.length);
        return new Player() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public int getTotalExperience() {
                return totalExperience;
            }

            @Override
            public int getFoodLevel() {
                return foodLevel;
            }

            @Override
            public double getHealth() {
                return health;
            }

            @Override
            public boolean hasPermission(String permission) {
                return permissions.contains(permission);
            }

            @Override
            public void sendMessage(String message) {
                out.println(message);
            }
        };
    }
}
