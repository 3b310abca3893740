package unnamed;

/**
 * Holds one string in a final field; null is not rejected.
 */
public final class TextPayload2 extends UiState {
    public final String text;

    public TextPayload2(String str) {
        this.text = str;
    }
}
