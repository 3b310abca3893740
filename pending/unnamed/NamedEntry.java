/*
 * Immutable holder pairing a name with a ClientBuilderBase provider and an EmptySubclass factory.
 */
package unnamed;

public final class NamedEntry {
    public final String name;
    public final ClientBuilderBase provider;
    public final EmptySubclass factory;

    public NamedEntry(String name, ClientBuilderBase provider, EmptySubclass factory) {
        this.name = name;
        this.provider = provider;
        this.factory = factory;
    }
}
