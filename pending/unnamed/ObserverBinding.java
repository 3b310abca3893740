/*
 * Marker subtype of CoroutineJob that declares no members of its own.
 */
package unnamed;

public interface ObserverBinding extends CoroutineJob {
}
