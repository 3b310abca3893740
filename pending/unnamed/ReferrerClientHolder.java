package unnamed;

/**
 * Mutable holder with one field; client stays null until assigned.
 */
public final class ReferrerClientHolder {
    public HeldClient client;
}
