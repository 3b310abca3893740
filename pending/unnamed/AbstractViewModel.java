/*
 * Abstract class that adds no members of its own to BaseStore.
 */
package unnamed;

public abstract class AbstractViewModel extends BaseStore {
}
