/*
 * Combines TypeHolder and ReactiveSubscription into one interface that declares nothing of its
 * own.
 */
package unnamed;

public interface CombinedType extends TypeHolder, ReactiveSubscription {
}
