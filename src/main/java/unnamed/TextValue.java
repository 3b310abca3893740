/*
 * Wraps a single immutable string as a UiState value.
 */
package unnamed;

public final class TextValue extends UiState {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
