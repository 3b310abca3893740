package unnamed;

/**
 * Immutable style record. The constructor takes type, name, start, end, value, enabled, an order
 * that differs from the field order.
 */
public final class TextStyle {
    public final String name;
    public final int type;
    public final boolean enabled;
    public final String value;
    public final int start;
    public final int end;

    public TextStyle(int i, String str, int i2, int i3, String str2, boolean z) {
        this.name = str;
        this.type = i;
        this.enabled = z;
        this.value = str2;
        this.start = i2;
        this.end = i3;
    }
}
