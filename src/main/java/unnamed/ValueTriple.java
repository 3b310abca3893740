/*
 * Immutable record of code, version and value. Both constructors set the same fields and differ
 * only in argument order.
 */
package unnamed;

public final class ValueTriple {
    public final String code;
    public final int version;
    public final String value;

    public ValueTriple(String code, int version, String value) {
        this.code = code;
        this.version = version;
        this.value = value;
    }

    public ValueTriple(String str, String str2, int i) {
        this.code = str;
        this.value = str2;
        this.version = i;
    }

}
