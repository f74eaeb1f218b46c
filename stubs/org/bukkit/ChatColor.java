// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), RED('c'), LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Uppercase codes stay untranslated here, unlike Bukkit.
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
