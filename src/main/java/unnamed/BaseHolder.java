package unnamed;

/**
 * The base of the small result holders (a text, a target, the gift packages); it declares no
 * members.
 */
public abstract class BaseHolder {
}
