package unnamed;

/**
 * Holds one string as given; null is not rejected.
 */
public final class TextValue3 extends TaskPageState {

    public final String text;

    public TextValue3(String text) {
        this.text = text;
    }
}
