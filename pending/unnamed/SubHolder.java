/*
 * Interface extending NmgQHmQ that adds no methods of its own.
 */
package unnamed;

public interface SubHolder extends NmgQHmQ {
}
