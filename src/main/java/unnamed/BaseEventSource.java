/*
 * Declares a Transformer subtype that adds no members of its own.
 */
package unnamed;

public interface BaseEventSource extends Transformer {
}
