/*
 * Holds one String, fixed at construction, as a BaseWrapper subtype.
 */
package unnamed;

public final class StringWrapper2 extends BaseWrapper {

    public final String value;

    public StringWrapper2(String str) {
        this.value = str;
    }
}
