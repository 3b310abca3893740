package unnamed;

/**
 * An interface that adds no members to ListenerBase and exists only as a subtype of it.
 */
public interface TabLayoutMarker extends ListenerBase {}
