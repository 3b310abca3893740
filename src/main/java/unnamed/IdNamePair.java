/*
 * Immutable pair of an integer id and a name, set once in the constructor.
 */
package unnamed;

public final class IdNamePair {
    public final int id;
    public final String name;

    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
