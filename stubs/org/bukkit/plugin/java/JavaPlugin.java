// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private File dataFolder;

    public final void init(File dataFolder) { this.dataFolder = dataFolder; }
    public String getName() { return dataFolder.getName(); }
    public File getDataFolder() { return dataFolder; }
    public void onEnable() {}

    public void saveResource(String resourcePath, boolean replace) {
        Path out = dataFolder.toPath().resolve(resourcePath);
        try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
            Files.createDirectories(out.getParent());
            // A missing resource throws NullPointerException here when copied,
            // IllegalArgumentException in Bukkit.
            if (replace || Files.notExists(out)) Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
