package unnamed;

/**
 * Marks the refresh headers (through TaskCallback2) and a few callback adapters; nothing calls
 * anything through this type, so it declares no members.
 */
public interface TaskCallback {
}
