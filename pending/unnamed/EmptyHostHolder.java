/*
 * Final subclass of HostHolderBase that adds no fields or methods.
 */
package unnamed;

public final class EmptyHostHolder extends HostHolderBase {
}
