// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

/**
 * Concrete here, unlike Bukkit's abstract FileConfiguration.
 */
public class FileConfiguration extends org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration {
}
