package unnamed;

/**
 * Holds one text value, fixed at construction.
 */
public final class TextHolder2 extends BaseHolder {
    public final String text;

    public TextHolder2(String text) {
        this.text = text;
    }
}
