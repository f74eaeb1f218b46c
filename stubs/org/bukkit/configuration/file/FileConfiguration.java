// Bukkit stand-in: nested maps are sections.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

    private final Map<?, ?> map;

    public FileConfiguration(Map<?, ?> map) { this.map = map == null ? Map.of() : map; }

    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> values = new LinkedHashMap<>();
        map.forEach((Object key, Object value) -> {
            if (value instanceof Map<?, ?> inner) value = new FileConfiguration(inner);
            values.put(key.toString(), value);
            if (deep && value instanceof FileConfiguration section)
                section.getValues(true).forEach((path, inner) -> values.put(key + "." + path, inner));
        });
        return values;
    }

    /**
     * A non-section value throws ClassCastException here; Bukkit returns null.
     */
    public FileConfiguration getConfigurationSection(String path) { return (FileConfiguration) getValues(true).get(path); }
    public String getString(String path) { return Objects.toString(getValues(true).get(path), null); }
    public int getInt(String path) { return getValues(true).get(path) instanceof Number number ? number.intValue() : 0; }
}
