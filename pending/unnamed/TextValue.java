package unnamed;

/**
 * Holds one string; null is stored without a check.
 */
public final class TextValue extends BaseSingleton {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
