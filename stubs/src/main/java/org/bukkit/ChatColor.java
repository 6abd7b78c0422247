// Stand-in of the Bukkit server API: no registry reachable here serves it.
package org.bukkit;

/** The game's formatting codes: each prints as the section sign and its code character. */
public enum ChatColor {
    /**
     * Only some of Bukkit's codes exist here.
     */
    DARK_PURPLE('5'), BOLD('l'), ITALIC('o'), GRAY('7'), LIGHT_PURPLE('d'), YELLOW('e'), GOLD('6'),
    STRIKETHROUGH('m'), AQUA('b'), BLUE('9'), GREEN('a'), DARK_GREEN('2'), RED('c'), DARK_RED('4');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
