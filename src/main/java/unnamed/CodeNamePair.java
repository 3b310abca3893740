/*
 * Mutable pair of an int code and a String name.
 */
package unnamed;

public final class CodeNamePair {
    public int code;
    public String name;
}
