/*
 * Wraps a single SettingsStore reference in an immutable public field.
 */
package unnamed;

public final class ConfigHolder3 {
   public ConfigHolder3(SettingsStore config) {
      this.config = config;
   }

   public final SettingsStore config;
}
