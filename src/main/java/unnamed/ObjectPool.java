/*
 * Defines a pool contract: acquire an object, then release it back.
 */
package unnamed;

public interface ObjectPool {
    Object acquire();

    boolean release(Object obj);
}
