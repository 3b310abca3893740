/*
 * Holder that pairs a label with a byte array in final public fields.
 */
package unnamed;

public final class NamedBytes {
    public final String label;
    public final byte[] data;

    public NamedBytes(String label, byte[] data) {
        this.label = label;
        this.data = data;
    }
}
