/*
 * Declares a callback that assigns an integer weight to each key-value pair.
 */
package unnamed;

public interface Weigher<K, V> {
    int weigh(K key, V value);
}
