/*
 * Creates one instance and one shared EmptyState2 over Kotlin's empty list, both set once when the
 * class initializes.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class PlaceholderHolder6 {
  public static final PlaceholderHolder6 instance;
  public static final EmptyState2 EMPTY;

  static {
    PlaceholderHolder6 holder = new PlaceholderHolder6();
    instance = holder;
    EMPTY = new EmptyState2(EmptyList.INSTANCE);
  }
}
