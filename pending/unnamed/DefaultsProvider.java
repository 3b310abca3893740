package unnamed;

import java.util.Map;

/**
 * Provides a map of values, with a shared default instance.
 */
public interface DefaultsProvider {

  /**
   * One shared instance, built when the interface is first initialized.
   */
  HeaderSet defaults = createDefaults();

  Map<String, String> getValues();

  static HeaderSet createDefaults() {
    LazyHeadersBuilder builder = new LazyHeadersBuilder();
    // The builder is marked built before its headers are wrapped.
    builder.built = true;
    return new HeaderSet(builder.headers);
  }
}
