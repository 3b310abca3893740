/*
 * Holds a listener registry and eleven extension descriptors as final fields for subclasses to
 * read. A null descriptor makes construction fail with NullPointerException, while the registry is
 * stored without a check.
 */
package unnamed;

public abstract class ModuleDependencies {
    public final ListenerRegistry store;
    public final ExtensionDescriptor first;
    public final ExtensionDescriptor second;
    public final ExtensionDescriptor third;
    public final ExtensionDescriptor fourth;
    public final ExtensionDescriptor fifth;
    public final ExtensionDescriptor sixth;
    public final ExtensionDescriptor seventh;
    public final ExtensionDescriptor eighth;
    public final ExtensionDescriptor ninth;
    public final ExtensionDescriptor tenth;
    public final ExtensionDescriptor eleventh;

    // The leading descriptor is only null-checked, not stored
    public ModuleDependencies(ListenerRegistry registry, ExtensionDescriptor leading, ExtensionDescriptor first, ExtensionDescriptor second, ExtensionDescriptor third, ExtensionDescriptor fourth, ExtensionDescriptor fifth, ExtensionDescriptor sixth, ExtensionDescriptor seventh, ExtensionDescriptor eighth, ExtensionDescriptor ninth, ExtensionDescriptor tenth, ExtensionDescriptor eleventh) {
        // Calling getClass() on each argument works as a null check: a null descriptor throws
        // NullPointerException here, before any field is assigned, so no partly filled instance is
        // created.
        leading.getClass();
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
        sixth.getClass();
        seventh.getClass();
        eighth.getClass();
        ninth.getClass();
        tenth.getClass();
        eleventh.getClass();
        // The registry alone is not null-checked, so it may be stored as null.
        this.store = registry;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }
}
